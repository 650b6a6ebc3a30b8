/*
 * Provides a Spring bean scope that shares session factory and data source beans per database name
 * rather than per HTTP session. The name is read from the session's "databaseName" attribute.
 * Every session that selects the same database gets the same instance, cached in a map on this
 * scope object for its lifetime. Requests without a session get one shared instance per bean name.
 * The factory is called only on the first request for a given key, so the bean definition it
 * builds from must already match that database.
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

public class MyCustomScopeNew implements Scope {

	/**
	 * Holds two kinds of keys: bean names for session-less requests and database names for session
	 * factories.
	 */
	private final Map<String, Object> sessionFactMap = new HashMap<String, Object>();
	/**
	 * Data sources get their own map and lock, so one data source and one session factory can be
	 * cached under the same database name.
	 */
	private final Map<String, Object> dataSourceFactMap = new HashMap<String, Object>();

	@Override
	public Object get(String theName, ObjectFactory theObjectFactory) {

		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		HttpSession session = attr.getRequest().getSession(false);
		Object object = null;
		AnnotationSessionFactoryBean sessionFact = null;
		String databaseName = null;
		ComboPooledDataSource dataSource = null;
		if (session == null) {
			
			// Without an HTTP session, objects are cached per bean name
			synchronized (sessionFactMap) {
				object = sessionFactMap.get(theName);
				if (object == null) {
					object = theObjectFactory.getObject();
					sessionFactMap.put(theName, object);
				}
			}
			return object;
		}

		// Session factories and data sources are shared per database name stored in the session
		if (theName.equals("scopedTarget.sessionFactory")) {

			// If the session has no databaseName attribute, the key is null, and HashMap lets all
			// such sessions share one entry.
			databaseName = (String) session.getAttribute("databaseName");
			synchronized (sessionFactMap) {
				sessionFact = (AnnotationSessionFactoryBean) sessionFactMap.get(databaseName);
				if (sessionFact == null) {
					sessionFact = (AnnotationSessionFactoryBean) theObjectFactory.getObject();
					sessionFactMap.put(databaseName, sessionFact);
				}
			}
			
			
			System.out.println(databaseName + "sessionFact ::::::::::::::::::::::::: " + sessionFact);
			
			object = sessionFact;
			
		} else if (theName.equals("scopedTarget.dataSource")) {
			  
			databaseName = (String) session.getAttribute("databaseName");
			synchronized (dataSourceFactMap) {
				dataSource = (ComboPooledDataSource) dataSourceFactMap.get(databaseName);
				if (dataSource == null) {
					dataSource = (ComboPooledDataSource) theObjectFactory.getObject();
					dataSourceFactMap.put(databaseName, dataSource);				
				}
			}
			
			object = dataSource;
		  
			 // hashCode is printed to show which cached instance a database name resolves to.
			 System.out.println(databaseName + "datasource ::::::::::::::::::::::::: " + object.hashCode());
		}
		return object;
	}

	@Override
	public String getConversationId() {
		return RequestContextHolder.currentRequestAttributes().getSessionId();
	}

	@Override
	public void registerDestructionCallback(String theName, Runnable theCallback) {
		System.out.println("registerDestructionCallback +++++++++++++++++++++++++++++++++++++++++ : " + theName);
	}

	/**
	 * Removes only a session attribute of that name; the per-database instances in both maps are
	 * never evicted, so a changed bean definition does not reach a database that is already
	 * cached.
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
	 * Always returns null after logging.
	 */
	@Override
	public Object resolveContextualObject(String name) {
		System.out.println("resolveContextualObject +++++++++++++++++++++++++++++++++++++++++ : " + name);
		return null;
	}

}
