package services;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;

public class MySessionListener implements HttpSessionListener {

	@Override
	public void sessionCreated(HttpSessionEvent se) {
		System.out.println("Session Created : "+se.getSession().getId());
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent se) {
		HttpSession session=se.getSession();
		System.out.println("Session Destroyed : "+se.getSession().getId());
		// A scope that keeps the data source and session factory per HTTP session stores them under
		// these attribute names (the data source is now kept per database and is not found here).
		// Closing them when the session ends releases their connections. Each attribute is
		// removed only after closing.
		AnnotationSessionFactoryBean sessionFactoryBean=(AnnotationSessionFactoryBean)session.getAttribute("scopedTarget.sessionFactory");
		ComboPooledDataSource dataSource=(ComboPooledDataSource)session.getAttribute("scopedTarget.dataSource");
		if(dataSource!=null){
			dataSource.close();
			session.removeAttribute("scopedTarget.dataSource");
		}
		if(sessionFactoryBean!=null){
			sessionFactoryBean.destroy();
			session.removeAttribute("scopedTarget.sessionFactory");
		}
	}
}
