/*
 * Reads, totals and copies the per-employee rows that belong to a challan. Projections pick or sum
 * columns of those rows, HQL queries fetch them by challan id or by employee, and a bulk insert
 * copies one challan's rows under another challan id. Methods that take a Session run in the
 * caller's session and leave its lifetime to the caller. The others use the base class's
 * getSession, except getEmpChallan, which opens and closes its own session. getDepositAmtByempId
 * and getDepositAmt run HQL text that the caller supplies.
 */
package dao;

import bean.SalChallan;
import bean.SalEmpChallan;

import dao.generic.GenericHibernateDAO;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class SalEmpChallanDAO extends GenericHibernateDAO<SalEmpChallan,Long>{

	public SalEmpChallanDAO() {
		super(SalEmpChallan.class);
	}

	/**
	 * Returns one Object[] per row of the challan, with the ten properties in the order they are
	 * added. Callers read employee at index 0 and late_filling_fees at index 9, so reordering the
	 * adds shifts those indexes.
	 */
	public List getSalEmpByChallan(SalChallan salChallan,Session session){
		 
		 ProjectionList projList= Projections.projectionList();
		 
		 Criterion criterion=Restrictions.eq("salChallan", salChallan);
		 
		 projList.add(Projections.property("employee"));
		 
		 projList.add(Projections.property("tds"));
		 
		 projList.add(Projections.property("sur"));
		 
		 projList.add(Projections.property("edu"));
		 projList.add(Projections.property("interestAmt"));
		 projList.add(Projections.property("otherAmt"));
		 projList.add(Projections.property("amtPaid"));
		 projList.add(Projections.property("dateOfPayment"));
		 projList.add(Projections.property("salEmpId"));
		 
		 projList.add(Projections.property("late_filling_fees"));

		 
		return findByCriteriaProjection(projList, session, criterion);
		 
	 }
	
	/**
	 * Grouping by the same challan the criterion filters on gives at most one Object[]: the row
	 * count at index 0, the sums of tds, sur, edu, interestAmt, otherAmt and late_filling_fees at
	 * 1 to 6, and the challan at 7. A challan with no rows gives an empty list.
	 */
	@Transactional(readOnly=true)
	public List getSalAmtByChallan(SalChallan salChallan,Session session){
		 
		 ProjectionList projList= Projections.projectionList();
		 
		 Criterion criterion=Restrictions.eq("salChallan", salChallan);
		 
		 projList.add(Projections.rowCount());
		 
		 projList.add(Projections.sum("tds"));
		 
		 projList.add(Projections.sum("sur"));
		 
		 projList.add(Projections.sum("edu"));
		 projList.add(Projections.sum("interestAmt"));
		 projList.add(Projections.sum("otherAmt"));
		 
		 projList.add(Projections.sum("late_filling_fees"));
 		 
		 projList.add(Projections.groupProperty("salChallan"));
		 
		return findByCriteriaProjection(projList, session, criterion);
		 
	 }
	
	/**
	 * Totals every row whose challan falls in the given quarter. The alias joins salChallan so
	 * that its quarter can be filtered. Without a group the query returns a single Object[]: the
	 * count, then the sums of sur, edu, tds and amtPaid. Failures are rethrown unchecked.
	 */
	@Transactional(readOnly=true)
	public Object[] getControlTotal(String quarter, String type){
		Session session;
		Criteria criteria;
		ProjectionList proList = null;
		List list = null;
		try{
			Criterion criterion1 = org.hibernate.criterion.Restrictions.eq("salChallan.quarter", quarter);
			session = getSession();
			criteria = session.createCriteria(SalEmpChallan.class);
			criteria.createAlias("salChallan","salChallan");
			criteria.add(criterion1);
			proList = Projections.projectionList();
			proList.add(Projections.rowCount());
			proList.add(Projections.sum("sur"));
			proList.add(Projections.sum("edu"));
			proList.add(Projections.sum("tds"));
			proList.add(Projections.sum("amtPaid"));
			criteria.setProjection(proList);
			list = criteria.list();			
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return (Object[]) list.get(0);
	}
	/**
	 * Returns every row of the given challan id. If the query fails, it returns null, because the
	 * exception is only printed.
	 */
	@Transactional(readOnly=true)
	public List getSalEmpChallanid(long SalChallanId)  {
		List list=null;
 		try{
			Session session=getSession();
		 
 			Query query=session.createQuery("from sal_emp_challan where salChallanId = :SalChallanId ");
			query.setParameter("SalChallanId", SalChallanId);
			list=query.list();
 		} catch(Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * Runs the same query as the method above, but in the caller's session, and also returns null
	 * on failure.
	 */
	public List getSalEmpChallanid(long SalChallanId, Session session)  {
		List list=null;
		try{
 		 
 			Query query=session.createQuery("from sal_emp_challan where salChallanId = :SalChallanId ");
		 
			query.setParameter("SalChallanId", SalChallanId);
			list=query.list();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Copies every row of salChallan into new rows that carry salId as their challan and keep the
	 * other listed columns. salId is joined into the HQL text, while the source challan is bound
	 * as a parameter. Failures are rethrown unchecked, which lets the Spring transaction roll
	 * back.
	 */
	@Transactional
	public void insertIntoSalEmpChallanid(SalChallan salChallan, Integer salId) {
      
		Query query;
		try{
		System.out.println("insert into sal_emp_challan(empId,salChallanId,serial,depositEmpAmt,post, dateOfPayment, amtPaid,tds,sur,edu,interestAmt,otherAmt,higherEdu,bookEntry)" + 
    			"select empId,"+salId+",serial,depositEmpAmt,post,dateOfPayment,amtPaid,tds,sur,edu,interestAmt,otherAmt,higherEdu,bookEntry from sal_emp_challan where salChallan=?");
  query = getSession().createQuery( "insert into sal_emp_challan(employee,salChallan,serial,depositEmpAmt,post, dateOfPayment, amtPaid,tds,sur,edu,interestAmt,otherAmt,higherEdu,bookEntry)" +
		  " select employee,"+salId+",serial,depositEmpAmt,post,dateOfPayment,amtPaid,tds,sur,edu,interestAmt,otherAmt,higherEdu,bookEntry from sal_emp_challan where salChallan=:salChallan" );
       
       query.setParameter( "salChallan", salChallan );
        query.executeUpdate();
		}  catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}

	/**
	 * Expects hql to select four Double columns and reads only the first result row. The returned
	 * array always has four slots, and they stay null when the query returns nothing or fails.
	 */
	@Transactional(readOnly=true)
	public Double[] getDepositAmtByempId( String hql) {

		Double[] sum= new Double[4]; 
		
		try{
			  Session session = getSession();
			  System.out.println("HQL::::::::::::::::::::::::::" + hql);
			  Iterator iter =  session.createQuery(hql).list().iterator();
			  
			  if(iter.hasNext()){
				  Object[] obj= (Object[]) iter.next();
				  
				  sum[0] = (Double) obj[0];
				  sum[1] = (Double) obj[1];
				  sum[2] = (Double) obj[2];
				  sum[3] = (Double) obj[3];
				  
			  }
  			
			}catch(Exception e){
			e.printStackTrace();
		}
		return sum;

	}
	/**
	 * Runs caller-built HQL that should yield a single Double. A null result, for example a sum
	 * over no rows, becomes 0.0. If the query throws, including when it finds more than one row,
	 * null is returned instead.
	 */
	public Double getDepositAmt( String hql, Session session) {

		Double sum= null;
		
		try{
			  System.out.println("HQL::::::::::::::::::::::::::" + hql);
			  sum = (Double) session.createQuery(hql).uniqueResult();
			  if(sum==null){
				  sum = 0.0;
			  }
 		}catch(Exception e){
			e.printStackTrace();
		}
		return sum;

	}
	/**
	 * <p>
	 * This method return the list of challan details for an employee
	 * </p>
	 * 
	 * @param empId
	 *            identification no of the employee
	 * @return SalEmpChallan list
	 */
	public List<SalEmpChallan> getEmpChallan(String empId) {

		List<SalEmpChallan> salEmpChallansList = null;
		// Opens its own session, which finally closes only if it is still open, so the returned
		// entities are no longer attached to a session. empId must parse as an integer, and a
		// parse or query failure returns null. Rows come ordered by their challan's quarter.
		Session sess = getSessionFactory().openSession();
		String hql = null;
		Query query = null;
		try {
			// create the hql string
			hql = "from sal_emp_challan where employee.id=:empId order by salChallan.quarter";
			// create the query
			query = sess.createQuery(hql);
			query.setInteger("empId", Integer.parseInt(empId));
 			// return the salEmpChallan list
			salEmpChallansList = query.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (sess != null) {
				if (sess.isOpen()) {
					sess.close();
				}
			}
			hql = null;
			sess = null;
			query = null;
			System.gc();
		}
		return salEmpChallansList;
	}

}
