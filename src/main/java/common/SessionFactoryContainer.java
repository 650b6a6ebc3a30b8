/*
 * Holds a map of Hibernate SessionFactory instances keyed by id. getSession returns null for an
 * unknown id and throws if no map was set.
 */
package common;

import java.util.Map;

import org.hibernate.SessionFactory;

public class SessionFactoryContainer {

	private Map<String, SessionFactory> sessionFactMap;

	public void setSessionFactMap(Map<String, SessionFactory> sessionFactMap) {
		this.sessionFactMap = sessionFactMap;
	}

	public Map<String, SessionFactory> getSessionFactMap() {
		return sessionFactMap;
	}

	public SessionFactory getSession(String factId) {

		return sessionFactMap.get(factId);
	}
}
