package dao;

import bean.StateMaster;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;

public class StateDAO extends GenericHibernateDAO<StateMaster,Integer>{

	public StateDAO() {
		super(StateMaster.class);
	}

	/**
	 * <p>
	 * This method returns the state for provided state name
	 * </p>
	 * 
	 * @param stateName
	 *            name of the state
	 * @return StateMaster
	 */
	public StateMaster getState(String stateName, Session session) { 
		String hql = null;
		StateMaster stateMaster = null;
		Query query=null;
		try {
 			hql = " from state_master WHERE stateName=:stateName";
 			query = session.createQuery(hql);
 			query.setString("stateName", stateName);
			stateMaster = (StateMaster) query.uniqueResult();
  		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return stateMaster;
	}

}
