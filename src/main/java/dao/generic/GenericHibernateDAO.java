package dao.generic;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.EntityMode;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Hibernate implementation of GenericDAO, the base of every DAO. Each DAO keeps its own session per thread,
 * opened from getSessionFactory() when none is open or a new request has begun and closed when
 * that request ends, so that successive calls in a request share it (and the filters enabled on
 * it), callers may close it, and no request sees entities cached by an earlier one (another
 * company's database, say).
 */
public class GenericHibernateDAO<T, ID extends Serializable> implements GenericDAO<T, ID> {

	private Class<T> persistentClass;
	private SessionFactory sessionFactory;
	protected Session session;
	private final ThreadLocal<Session> threadSession = new ThreadLocal<Session>();
	private final ThreadLocal<Object> threadSessionRequest = new ThreadLocal<Object>();

	public GenericHibernateDAO(Class<T> persistentClass) {
		this.persistentClass = persistentClass;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public Session getSession() {
		// The request attributes, not the request: the server reuses request objects on a connection.
		RequestAttributes request = RequestContextHolder.getRequestAttributes();
		Session s = threadSession.get();
		if (s != null && s.isOpen() && request != null && request != threadSessionRequest.get()) {
			s.close();
		}
		if (s == null || !s.isOpen()) {
			final Session opened = getSessionFactory().openSession();
			s = opened;
			threadSession.set(s);
			threadSessionRequest.set(request);
			// Closed when its request ends, so that no open session on an idle thread still holds
			// the entities that a later request of the same user carries on.
			if (request != null) {
				request.registerDestructionCallback("session of " + this, new Runnable() {
					public void run() {
						if (opened.isOpen()) {
							opened.close();
						}
					}
				}, RequestAttributes.SCOPE_REQUEST);
			}
		}
		session = s;
		return s;
	}

	public Class<T> getPersistentClass() {
		return persistentClass;
	}

	public T findById(ID id) {
		return findById(id, false, false);
	}

	public T findById(ID id, boolean lock) {
		return findById(id, lock, false);
	}

	/**
	 * With reference true a proxy is returned without reading the row (for deletes and
	 * associations); otherwise the row is read, and null is returned when it is missing.
	 */
	@SuppressWarnings("unchecked")
	public T findById(ID id, boolean lock, boolean reference) {
		if (lock) {
			return (T) getSession().get(getPersistentClass(), id, LockMode.UPGRADE);
		}
		if (reference) {
			return (T) getSession().load(getPersistentClass(), id);
		}
		return (T) getSession().get(getPersistentClass(), id);
	}

	public List<T> findAll() {
		return findByCriteria();
	}

	public List<T> findByExample(T exampleInstance) {
		return findByExample(exampleInstance, 0, 0, null);
	}

	/**
	 * Strings match case-insensitively anywhere in the value, the type exactly ("RI" lies within
	 * "NRI"), and zeroes are left out; paging applies only when limit > 0.
	 */
	@SuppressWarnings("unchecked")
	public List<T> findByExample(T exampleInstance, int startPos, int limit, Order order) {
		Criteria crit = exampleCriteria(exampleInstance);
		if (limit > 0) {
			crit.setFirstResult(startPos);
			crit.setMaxResults(limit);
		}
		if (order != null) {
			crit.addOrder(order);
		}
		return crit.list();
	}

	public int getRowCountByExample(T exampleInstance) {
		Criteria crit = exampleCriteria(exampleInstance);
		crit.setProjection(Projections.rowCount());
		return ((Number) crit.uniqueResult()).intValue();
	}

	private Criteria criteria(Session s, Criterion... criterion) {
		Criteria crit = s.createCriteria(getPersistentClass());
		for (Criterion c : criterion) {
			crit.add(c);
		}
		return crit;
	}

	private Criteria exampleCriteria(T exampleInstance) {
		Criteria crit = getSession().createCriteria(getPersistentClass());
		crit.add(Example.create(exampleInstance).enableLike(MatchMode.ANYWHERE).excludeZeroes().ignoreCase().excludeProperty("type"));
		ClassMetadata meta = getSession().getSessionFactory().getClassMetadata(getPersistentClass());
		Object type = Arrays.asList(meta.getPropertyNames()).contains("type") ? meta.getPropertyValue(exampleInstance, "type", EntityMode.POJO) : null;
		if (type != null) {
			crit.add(Restrictions.eq("type", type));
		}
		return crit;
	}

	public int getRowCount(Criterion... criterion) {
		Criteria crit = criteria(getSession(), criterion);
		crit.setProjection(Projections.rowCount());
		return ((Number) crit.uniqueResult()).intValue();
	}

	@SuppressWarnings("unchecked")
	public List<T> findWithLimit(Order order, int startPos, int limit, Criterion... criterion) {
		Criteria crit = criteria(getSession(), criterion);
		if (order != null) {
			crit.addOrder(order);
		}
		crit.setFirstResult(startPos);
		crit.setMaxResults(limit);
		return crit.list();
	}

	public List<T> findByCriteria(Criterion... criterion) {
		return findByCriteria(getSession(), criterion);
	}

	@SuppressWarnings("unchecked")
	public List<T> findByCriteria(Order order, Criterion... criterion) {
		Criteria crit = criteria(getSession(), criterion);
		crit.addOrder(order);
		return crit.list();
	}

	@SuppressWarnings("unchecked")
	public List<T> findByCriteria(Session s, Criterion... criterion) {
		return criteria(s, criterion).list();
	}

	protected List<T> findByCriteriaWithNewSession(Session s, Criterion... criterion) {
		return findByCriteria(s, criterion);
	}

	/**
	 * Returns the raw projection rows: an Object[] per row for several projections, the single
	 * value otherwise.
	 */
	@SuppressWarnings("rawtypes")
	public List findByCriteriaProjection(ProjectionList projectionList, Criterion... criterion) {
		return findByCriteriaProjection(projectionList, getSession(), criterion);
	}

	@SuppressWarnings("rawtypes")
	public List findByCriteriaProjection(ProjectionList projectionList, Session s, Criterion... criterion) {
		Criteria crit = criteria(s, criterion);
		crit.setProjection(projectionList);
		return crit.list();
	}

	/**
	 * Enables each named filter with its parameter on this DAO's session; called with nulls it
	 * disables the type filter again.
	 */
	public void applyFilterOn(String[] filterNames, String[] paramNames, String[] paramValues) {
		if (filterNames == null) {
			removeFilter();
			return;
		}
		for (int i = 0; i < filterNames.length; i++) {
			getSession().enableFilter(filterNames[i]).setParameter(paramNames[i], paramValues[i]);
		}
	}

	public void removeFilter() {
		getSession().disableFilter("typeFilter");
	}

	public void flush() {
		getSession().flush();
	}

	/**
	 * Saves or updates the entity on this DAO's session and flushes, so the caller's instance
	 * holds its generated id and the row is written when this returns.
	 */
	public T makePersistent(T entity) {
		getSession().saveOrUpdate(entity);
		getSession().flush();
		return entity;
	}

	public T makePersistent(T entity, Session s) {
		s.saveOrUpdate(entity);
		return entity;
	}

	/**
	 * Deletes and flushes at once, so a row still in use fails here with
	 * ConstraintViolationException, which reaches the caller.
	 */
	public void makeTransient(T entity) {
		Session s = getSession();
		try {
			s.delete(entity);
			s.flush();
		} catch (RuntimeException e) {
			s.clear();
			throw e;
		}
	}
}
