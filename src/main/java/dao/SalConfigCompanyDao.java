/*
 * Manages the salary configuration rows in salary_config_company, where each row can point to a
 * parent row and carries an ischecked flag. The class holds its own autowired SessionFactory and
 * returns it from the overridden getter. saveValue unchecks the clickable level-3 rows and then
 * checks the ids it is given. The list methods read rows back all at once, by parent, or by flag.
 */
package dao;

import bean.SalConfigCompany;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class SalConfigCompanyDao extends GenericHibernateDAO<SalConfigCompany, Integer> {
	@Autowired
	private SessionFactory sessionFactory;

	public SalConfigCompanyDao() {
		super(SalConfigCompany.class);
	}

	@Override
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	@Override
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Transactional(readOnly = false)
	public List<SalConfigCompany> getSalConfigList() {
		List<SalConfigCompany> salConfig = null;
		Criterion criteria = null;
		Order order1 = Order.asc("afterhead");
		salConfig = findByCriteria(order1);
		return salConfig;
	}

	@Transactional(readOnly = true)
	public List<Integer> getSalConfigListByParentId(Integer sfc) {
		List<Integer> salConfig = null;
		System.out.println("sesaion is created:::::::::::::" + session);
		try {
			Query q = null;
			// Loads the parent row by id, then selects the ids of rows whose parentid is that
			// entity, in id order. Failures are printed and null is returned.
			Session session = sessionFactory.getCurrentSession();
			String hql = "from salary_config_company where id=:parentid";
			q = session.createQuery(hql);
			q.setInteger("parentid", sfc);
			SalConfigCompany ssc = (SalConfigCompany) q.uniqueResult();
			hql = "select id from salary_config_company where parentid=? order by id";
			System.out.println("query::::::::::::" + hql);
			q = session.createQuery(hql);
			q.setEntity(0, ssc);
			salConfig = q.list();
			System.out.println(salConfig);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return salConfig;
	}

	@Transactional(readOnly = false)
	public void saveValue(String[] arr) {
		// The DAO's session is not in the Spring transaction, so it runs its own: a failure
		// anywhere rolls back the reset and every update.
		Transaction tx = getSession().beginTransaction();
		try {
			
			// Unchecks every clickable level-3 row first, so among those rows only the ids in arr
			// end up checked after commit.
			Query qu = getSession().createQuery("update salary_config_company set ischecked=false where levels=3 and clickable=true ");
			qu.executeUpdate();
			flush();
			
			for (String s : arr) {

				String hql = "update salary_config_company set ischecked=true where id=?";
				Query q = getSession().createQuery(hql);
				// A non-numeric id throws here, and the whole transaction, the reset included,
				// rolls back.
				q.setInteger(0, Integer.parseInt(s));
				q.executeUpdate();
				flush();
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Transactional(readOnly = true)
	public List<SalConfigCompany> getSalConfigListByCompanyWise(boolean isChecked) {
		List<SalConfigCompany> salConfig = null;

		// Returns the rows whose ischecked equals the flag, in id order.
		Criterion criteria = Restrictions.eq("ischecked", isChecked);
		Order order1 = Order.asc("id");
		salConfig = findByCriteria(order1, criteria);
		return salConfig;
	}
}
