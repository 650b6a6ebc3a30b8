/*
 * Provides a Spring bean scope that keeps one session factory bean and one data source bean per
 * HTTP session. It stores them as session attributes under the bean name. When the request has no
 * session, it falls back to one shared instance per bean name, held in a map for the lifetime of
 * this scope object. Every method needs a request bound to the current thread, because
 * currentRequestAttributes throws otherwise.
 */
package common;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class MyCustomScope implements Scope {

	/**
	 * Used only for requests without a session, and guarded by synchronizing on the map itself.
	 */
	private final Map<String, Object> sessionFactMap = new HashMap<String, Object>();

	@Override
	public Object get(String theName, ObjectFactory theObjectFactory) {

		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		HttpSession session = attr.getRequest().getSession(false);
		Object object = null;
		AnnotationSessionFactoryBean sessionFact = null;
		ComboPooledDataSource dataSource = null;

		// Without an HTTP session, objects are cached per bean name in this scope
		if (session == null) {
			synchronized (sessionFactMap) {
				object = sessionFactMap.get(theName);
				if (object == null) {
					object = theObjectFactory.getObject();
					sessionFactMap.put(theName, object);
				}
			}
			return object;
		}

		// With a session, only these two scoped-proxy target names are handled; any other bean
		// name yields null.
		if (theName.equals("scopedTarget.sessionFactory")) {

			sessionFact = (AnnotationSessionFactoryBean) session.getAttribute(theName);
			if (sessionFact == null) {
				sessionFact = (AnnotationSessionFactoryBean) theObjectFactory.getObject();
				// The check and the store are not synchronized, so two concurrent requests in one
				// session can each create an instance, and the later store wins.
				session.setAttribute(theName, sessionFact);
			}
			object = sessionFact;

		} else if (theName.equals("scopedTarget.dataSource")) {

			dataSource = (ComboPooledDataSource) session.getAttribute(theName);
			if (dataSource == null) {
				dataSource = (ComboPooledDataSource) theObjectFactory.getObject();
				session.setAttribute(theName, dataSource);
			}
			object = dataSource;
		}
		return object;
	}

	@Override
	public String getConversationId() {
		return RequestContextHolder.currentRequestAttributes().getSessionId();
	}

	/**
	 * Callbacks are discarded, so Spring destruction callbacks never run for objects in this
	 * scope.
	 */
	@Override
	public void registerDestructionCallback(String theName, Runnable theCallback) {
	}

	/**
	 * Removes only the session attribute; entries created for session-less requests stay in
	 * sessionFactMap.
	 */
	@Override
	public Object remove(String theName) {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		HttpSession session = attr.getRequest().getSession(false);
		Object object = null;
		if (session != null) {
			object = session.getAttribute(theName);
			session.removeAttribute(theName);
		}
		System.out.println("remove +++++++++++++++++++++++++++++++++++++++++ : " + theName);
		return object;

	}

	/**
	 * Always returns null after logging, so the scope offers no contextual objects.
	 */
	@Override
	public Object resolveContextualObject(String name) {
		System.out.println("resolveContextualObject +++++++++++++++++++++++++++++++++++++++++ : " + name);
		return null;
	}

}
