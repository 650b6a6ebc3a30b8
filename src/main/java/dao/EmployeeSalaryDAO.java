/*
 * Reads and deletes per-employee salary rows (EmployeeSalaryBean) through Hibernate for detail
 * screens, PDF output and tax figures. Methods that take a Session run on the caller's session and
 * leave it open. Several others open their own session and close it in finally. checkAfterHead
 * picks the sort order for the two detail-list methods, and get80cccDeduction passes a found row's
 * key to EmployeesaldeductionDao. delEmpSalary clears three tables in one transaction and rethrows
 * on failure, while most read methods print exceptions and return null, empty or partly built
 * results.
 */
package dao;

import bean.EmployeeMaster;
import bean.EmployeeSalDeduction;
import bean.EmployeeSalaryBean;

import dao.generic.GenericHibernateDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class EmployeeSalaryDAO extends GenericHibernateDAO<EmployeeSalaryBean,Integer>{

	@Autowired
	private EmployeeDAO employeeDAO;

	public EmployeeSalaryDAO(){
		super(EmployeeSalaryBean.class);
	}
	@Autowired
	private EmployeesaldeductionDao employeesaldeductionDao;

	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	public void setEmployeesaldeductionDao(
			EmployeesaldeductionDao employeesaldeductionDao) {
		this.employeesaldeductionDao = employeesaldeductionDao;
	}

	/**
	 * Returns true when the employee has at least one row whose afterhead is null or 0, and false
	 * when there is none. The flag starts as true, so a failed query also yields true.
	 */
	@Transactional
	public boolean checkAfterHead(Long empid){
		org.hibernate.Session sess = getSessionFactory().openSession();
		List<EmployeeSalaryBean> employeeSalaryBean =null;
		boolean isNotExist=true;
		try{
			String hql="from EmployeeSalaryBean where empid=:empid and (afterhead is null or afterhead=0) ";
			Query query=sess.createQuery(hql);
			query.setLong("empid", empid);
			employeeSalaryBean=query.list();
			if(employeeSalaryBean.size()<1){
				isNotExist=false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(sess!=null)
			sess.close();
		}
		return isNotExist;

	}

	@Transactional(readOnly=true)
	public List<EmployeeSalaryBean> getSalaryDetailList(Long empid){
		org.hibernate.Session sess = getSessionFactory().openSession();
		Criterion criteria=null;
		Order order1=null;
		List<EmployeeSalaryBean> employeeSalaryBean =null;

		try{
			criteria=Restrictions.eq("empid.empId", empid);
			// If any row lacks an afterhead value, the list is sorted by id; afterhead is the sort
			// key only when every row has a nonzero afterhead.
			if(checkAfterHead(empid))
				order1=(Order.asc("id"));
			else
				order1=(Order.asc("afterhead"));
			// This runs checkAfterHead a second time, with its own session and query, only for the
			// log line.
			System.out.println("checkAfterHead(empid)checkAfterHead(empid)checkAfterHead(empid):L:: "+checkAfterHead(empid));
			// findByCriteria comes from the generic base class; if anything throws, the method
			// returns null.
			employeeSalaryBean=findByCriteria(order1,criteria);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(sess!=null)
			sess.close();
		}
		return employeeSalaryBean;

	}

	@Transactional(readOnly=true)
	public List<EmployeeSalaryBean> getSalaryDetailListForPdf(EmployeeMaster employeeMaster){
		org.hibernate.Session sess = getSessionFactory().openSession();
		List<EmployeeSalaryBean> employeeSalaryBean =null;
		String order="";
		try{
			if(checkAfterHead(employeeMaster.getEmpId()))
				order="id";
			else
				order="afterhead";
			// Level 1 and 2 rows are always kept, level 3 rows only with a nonzero amount, and
			// level 4 rows only with a nonzero total; rows at any other level are excluded. For
			// example, a level 3 row with amount 0 is dropped.
			String hql="from EmployeeSalaryBean where empid=:empid and ((levels=3 and amount!=0) or (levels=4 and total!=0) or "
					+ "(levels=1 or levels=2))  order by "+order;
			Query query=sess.createQuery(hql);
			// The employee is bound as an entity, so the comparison is made on its identifier.
			query.setEntity("empid", employeeMaster);
			employeeSalaryBean=query.list();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(sess!=null)
			sess.close();
		}
		return employeeSalaryBean;

	}

	@Transactional(readOnly=false)
	public List<EmployeeSalaryBean> getEmployeeSalaryList(Integer parentid,boolean isLevelOne){
		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		// Level-one rows are the roots with a null parent; otherwise the children of the given
		// parent id are returned.
		if(isLevelOne){
			criteria=Restrictions.isNull("parentid");
			criteria1=Restrictions.eq("ischecked",true);
		}else{
			criteria=Restrictions.eq("parentid.id", parentid);
			criteria1=Restrictions.eq("ischecked",true);
		}
		salConfig=findByCriteria(criteria);
		return salConfig;
	}

	/**
	 * Deletes the employee's rows from EmployeeSalaryBean, Employeesaldeduction and EmployeeSalHra
	 * in one transaction on a fresh session. Either all three bulk deletes commit or, on any
	 * failure, the rollback undoes them and the error is rethrown unchecked.
	 */
	public void delEmpSalary(EmployeeMaster empid){

		String sql="delete from EmployeeSalaryBean where empid=:empid";
		org.hibernate.Session session=getSessionFactory().openSession();
		Transaction trans=session.beginTransaction();
		try{

			Query query=session.createQuery(sql);
			query.setEntity("empid", empid);
			query.executeUpdate();
			query=null;
			sql="delete from Employeesaldeduction where empid=:empid";
			query=session.createQuery(sql);
			query.setEntity("empid", empid);
			query.executeUpdate();

			query=null;
			sql="delete from EmployeeSalHra where empid=:empid";
			query=session.createQuery(sql);
			query.setEntity("empid", empid);
			query.executeUpdate();

			// The commit happens only after the third delete has succeeded.
			trans.commit();
		}catch(Exception e){
			if(trans!=null){
				trans.rollback();
			}
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally{
			if(session!=null){
				session.close();
			}
			sql=null;
			System.gc();
		}

	}

	/**
	 * Looks up by employeesalaryid, whatever the parameter name suggests. Any exception, including
	 * more than one match from uniqueResult, is swallowed and null returned, which is also the
	 * result when nothing matches.
	 */
	public EmployeeSalaryBean findEmp(Integer empid){

		EmployeeSalaryBean employeeSalaryBean=null;
		org.hibernate.Session session=null;
		 session=getSessionFactory().openSession();
		 String hql=null;
		 try{
			 hql ="from EmployeeSalaryBean where employeesalaryid ="+empid;
		 employeeSalaryBean =(EmployeeSalaryBean)session.createQuery(hql).uniqueResult();
		 }
		 catch(Exception e)
		 {
		 }
		 finally
		 {
			 if(session!=null)
				 session.close();
		 }
		 return employeeSalaryBean;
	}
	/**
	 * Reads the total column of the rows with the listed ids, in ascending id order, into slots 0
	 * to 5. With fewer than six rows, next() throws NoSuchElementException, which is caught, so
	 * the earlier slots keep their values and the rest stay null. For example, four matching rows
	 * fill slots 0–3 and leave 4 and 5 null, so a slot maps to a fixed id only when all six rows
	 * exist.
	 */
	public Double[] findIncomeTax(Long empId){
		Double[] incomeTax=new Double[6];
		String hql=null;
		org.hibernate.Session session=getSessionFactory().openSession();
		hql="select total " +
				"from EmployeeSalaryBean where  empid="+empId+" and id in (126,127,134,140,144,146) order by id";
		try{
			System.out.println("HQL::::::::::::::::::::::::::"+hql);
			Iterator iter=session.createQuery(hql).list().iterator();
		    if(iter.hasNext())
		    {
		    	incomeTax[0]=(Double)iter.next();
		    	incomeTax[1]=(Double)iter.next();
		    	incomeTax[2]=(Double)iter.next();
		    	incomeTax[3]=(Double)iter.next();
		    	incomeTax[4]=(Double)iter.next();
		    	incomeTax[5]=(Double)iter.next();
		    }

		}catch(Exception e){
		e.printStackTrace();
		}
		finally
		{
			if(session!=null)
				session.close();
		}
		return incomeTax;
	}

	/**
	 * Runs the same query as the other overload, but on the caller's session, which it leaves
	 * open.
	 */
	public Double[] findIncomeTax(Long empId,org.hibernate.Session session){
		Double[] incomeTax=new Double[6];
		String hql=null;
		hql="select total " +
				"from EmployeeSalaryBean where  empid="+empId+" and id in (126,127,134,140,144,146) order by id";
		try{
			System.out.println("HQL::::::::::::::::::::::::::"+hql);
			Iterator iter=session.createQuery(hql).list().iterator();
		    if(iter.hasNext())
		    {
		    	incomeTax[0]=(Double)iter.next();
		    	incomeTax[1]=(Double)iter.next();
		    	incomeTax[2]=(Double)iter.next();
		    	incomeTax[3]=(Double)iter.next();
		    	incomeTax[4]=(Double)iter.next();
		    	incomeTax[5]=(Double)iter.next();
		    }

		}catch(Exception e){
		e.printStackTrace();
		}
		finally
		{

			 System.gc();
		}
		return incomeTax;
	}

	/**
	 * Returns each employee owning a row with id 100 and a positive total. On failure, the initial
	 * empty list is returned.
	 */
	public List<EmployeeMaster> getAllEmployees(org.hibernate.Session sess){
    	String hql="select distinct empid from EmployeeSalaryBean where id=100 and total>0";
    	List<EmployeeMaster> listOfEmployees=new LinkedList<EmployeeMaster>();
    	try{
    		listOfEmployees=sess.createQuery(hql).list();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	finally{
    		hql=null;
    		System.gc();
    	}
    	return listOfEmployees;
    }
    public List<EmployeeSalaryBean> getTotal(EmployeeMaster em,org.hibernate.Session sess){
    	// The HQL has no order by, so the list comes back in whatever order the database returns
    	// it.
    	String hql="from EmployeeSalaryBean where empid=:em and id in(86,90,91,99,100,125,126,127,128,129,130,133,134,145,146)";
    	List<EmployeeSalaryBean> total=new LinkedList<EmployeeSalaryBean>();
    	Query q=null;
    	try{
    		q=sess.createQuery(hql);
    		q.setEntity("em", em);
    		total=q.list();
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		hql=null;
    		System.gc();
    	}
    	return total;
    }

    /**
     * Returns level 3 rows under parentId with a positive amount; countDeduction counts this same
     * set.
     */
    public List<EmployeeSalaryBean> getDeductionList(EmployeeMaster em,Integer parentId,org.hibernate.Session sess){
    	List<EmployeeSalaryBean> employeeSalaryBeanList=new LinkedList<EmployeeSalaryBean>();
    	String hql="from EmployeeSalaryBean where empid=:em and parentid=:parentid and levels=3 and amount>0";
    	Query q=null;
    	try{
    		q=sess.createQuery(hql);
    		q.setEntity("em", em);
    		q.setInteger("parentid", parentId);
    		employeeSalaryBeanList=q.list();
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		hql=null;
    		System.gc();
    	}
    	return employeeSalaryBeanList;
    }

    /**
     * count stays 0 if the query fails.
     */
    public Long countDeduction(EmployeeMaster em,Integer parentId,org.hibernate.Session sess){
    	Long count=0L;
    	String hql="select count(employeesalaryid) from EmployeeSalaryBean where empid=:em and parentid=:parentid and levels=3 and amount>0";
    	Query q=null;
    	try{
    		q=sess.createQuery(hql);
    		q.setEntity("em", em);
    		q.setInteger("parentid", parentId);
    		count=(Long)q.uniqueResult();
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		hql=null;
    		System.gc();
    	}
    	return count;
    }

    /**
     * Counts groups of ids present, not rows: 103, 104 and 113 together count once, 114 once, and
     * every other id once, so the result ranges from 0 to 3. For example, ids 103, 113 and 120 set
     * a and c, giving 2.
     */
    public Integer countDeductionUnder(EmployeeMaster em,Integer parentId,org.hibernate.Session sess){
    	Integer count=0;
    	Integer a=0,b=0,c=0;
    	String hql="select id from EmployeeSalaryBean where empid=:em and parentid=:parentid and levels=3 and amount>0";
    	Query q=null;
    	Iterator<Integer> iter=null;
    	try{
    		q=sess.createQuery(hql);
    		q.setEntity("em", em);
    		q.setInteger("parentid", parentId);
    		iter=q.iterate();
    		while(iter.hasNext()){
    			Integer i=iter.next();
    			if(i==103 || i==104 || i==113){
    				a=1;
    			}else if(i==114){
    				b=1;
    			}else{
    				c=1;
    			}
    		}
    		count=a+b+c;
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		hql=null;
    		System.gc();
    	}
    	return count;
    }

    /**
     * Returns one aggregate row, [count of distinct employees, sum of total], over rows with id
     * 100 and a positive total. The loop keeps the last row, which for this aggregate is the only
     * one; null comes back if the query fails.
     */
    public Object[] countAndGetGrossTotalIncome(){
    	org.hibernate.Session session=getSessionFactory().openSession();
    	String hql="select count(distinct empid),sum(total) from EmployeeSalaryBean where id=100 and total>0";
    	Query q=null;
    	Double[] result=new Double[2];
    	int i=0;
    	Iterator<Object> iter=null;
    	Object[] obj=null;
    	try{
    		q=session.createQuery(hql);
    		iter=q.iterate();
    		while(iter.hasNext()){
    			obj=(Object[])iter.next();
    		}
    		return obj;
    	}catch(Exception e){
    		e.printStackTrace();
    		return obj;
    	}finally{
    		hql=null;
    		if(session!=null && session.isOpen()){
    			session.close();
    		}
    		session=null;
    		System.gc();
    	}
    }

    @Transactional(readOnly=true)
	public List<EmployeeSalaryBean> getAmountList(String empId,String parentId,org.hibernate.Session sess){

		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		Criterion criteria2=null;
		Criterion criteria3=null;

		// The parse calls run before any query, so a non-numeric parentId or empId throws
		// NumberFormatException to the caller.
		criteria = Restrictions.eq("parentid", Integer.parseInt(parentId));
		criteria1= Restrictions.isNotNull("amount");
		criteria2= Restrictions.eq("empid.id", Long.parseLong(empId));
		// Together with the not-null test, this keeps only rows whose amount is present and
		// nonzero.
		criteria3 =Restrictions.ne("amount", new Double(0.0));
		salConfig=findByCriteriaWithNewSession(sess,criteria,criteria1,criteria2,criteria3);
		return salConfig;
	}

    @Transactional(readOnly=true)
	public double getAmount(String empId,String id,String level,org.hibernate.Session sess){
		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		criteria = Restrictions.eq("id", Integer.parseInt(id));
		criteria1= Restrictions.eq("empid.id", Long.parseLong(empId));
		System.out.println("Id "+id);
		System.out.println("EmpId "+empId);
		salConfig = findByCriteriaWithNewSession(sess,criteria,criteria1);
		if(salConfig!=null && salConfig.size()>0 && (salConfig.get(0))!=null){
			if(level.equals("4"))
				return salConfig.get(0).getTotal();
			else if(level.equals("3"))
				return salConfig.get(0).getAmount();
			else
				return Double.parseDouble("0");
		}else{
			return Double.parseDouble("0");
		}
	}

    @Transactional(readOnly=true)
	public EmployeeSalDeduction get80cccDeduction(String empId,String id,org.hibernate.Session sess){
    	System.out.println("  id  "+id+"   "+empId);
		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		criteria = Restrictions.eq("id", Integer.parseInt(id));
		criteria1= Restrictions.eq("empid.id", Long.parseLong(empId));
		salConfig=findByCriteriaWithNewSession(sess,criteria,criteria1);
		System.out.println("salConfigsalConfig   "+(salConfig!=null && salConfig.size()>0 ? salConfig.get(0) : null));
		EmployeeSalDeduction employeeSalDeduction=null;
		if(salConfig!=null && salConfig.size()>0 && (salConfig.get(0))!=null){
			employeeSalDeduction=employeesaldeductionDao.get80cccAmount(salConfig.get(0).getEmployeesalaryid());
		}
		return employeeSalDeduction;
	}
    @Transactional(readOnly=true)
	public List<EmployeeSalaryBean> getOtherDeduction(String empId,String id,org.hibernate.Session sess){

		List<EmployeeSalaryBean> salConfig=null;

		// Selects level 3 rows under parent 102 for the employee, leaving out ids 103, 104 and
		// 113, the same ids countDeductionUnder counts as one group. Returns null if the query
		// fails.
		String hql ="from EmployeeSalaryBean where parentid=102 and empid.id=:empId and " +
				"(id!=103  and id!=104  and id!=113) and levels=3 ";

		try{
			Query query=sess.createQuery(hql);
			query.setLong("empId", Long.parseLong(empId));
			salConfig=query.list();
		}catch(Exception e){
			e.printStackTrace();
			return salConfig;
		}finally{
			hql=null;
			 if(session!=null && session.isOpen()){
	                session.close();
	            }
			session=null;
			System.gc();
		}

		return salConfig;
	}

    @Transactional(readOnly=true)
	public List<EmployeeSalaryBean> getLessDeduction(String empId,org.hibernate.Session sess){
		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		// Returns rows under the fixed parent id 87 for the employee, at any level.
		criteria = Restrictions.eq("parentid", Integer.parseInt("87"));
		criteria1= Restrictions.eq("empid.id", Long.parseLong(empId));
		salConfig=findByCriteriaWithNewSession(sess,criteria,criteria1);
		return salConfig;
	}

    /**
     * Uses the same selection as getAllEmployees but returns each empId as a string. If an
     * exception occurs during the loop, the ids gathered so far are returned.
     */
    public List<String> getAllEmployeesId(org.hibernate.Session sess){
    	String hql="select distinct empid from EmployeeSalaryBean where id=100 and total>0";
    	List<EmployeeMaster> listOfEmployees=new LinkedList<EmployeeMaster>();
    	List<String> idList=new ArrayList<String>();
    	try{
    		listOfEmployees=sess.createQuery(hql).list();
    		Iterator<EmployeeMaster> iterator=listOfEmployees.iterator();
    		EmployeeMaster master=null;
    		while(iterator.hasNext()){
    			master=iterator.next();
    			idList.add(master.getEmpId().toString());
    		}
    		return idList;
    	}catch(Exception e){
    		e.printStackTrace();
    		return idList;
    	}
    	finally{
    		hql=null;
    		System.gc();
    	}
    }

    public List<EmployeeSalaryBean> getSalDetail(EmployeeMaster em,org.hibernate.Session sess){
    	String hql="from EmployeeSalaryBean where empid=:em and id in(86,90,99,100,125,127,128,129,132)";
    	List<EmployeeSalaryBean> total=new LinkedList<EmployeeSalaryBean>();
    	EmployeeSalaryBean master=null;
    	Query q=null;
    	try{
    		q=sess.createQuery(hql);
    		q.setEntity("em", em);
    		total=q.list();

    		// Placeholder beans carrying only an id are spliced in at fixed indexes, and each
    		// insert shifts the later rows. With nine rows o0..o8 the result is o0, o1, 1000, o2,
    		// o3, 1002, 1003, 1004, 1005, o4..o8, then 10010, 10011, 10012: 17 entries. With fewer
    		// than four rows an add throws IndexOutOfBoundsException, which is caught, and the
    		// partly built list is returned.
    		master=new EmployeeSalaryBean();
    		master.setId(1000);
    		total.add(2,master);

    		master=new EmployeeSalaryBean();
    		master.setId(1002);
    		total.add(5,master);

    		master=new EmployeeSalaryBean();
    		master.setId(1003);
    		total.add(6,master);

    		master=new EmployeeSalaryBean();
    		master.setId(1004);
    		total.add(7,master);

    		master=new EmployeeSalaryBean();
    		master.setId(1005);
    		total.add(8,master);

    		master=new EmployeeSalaryBean();
    		master.setId(10010);
    		total.add(master);

    		master=new EmployeeSalaryBean();
    		master.setId(10011);
    		total.add(master);

    		master=new EmployeeSalaryBean();
    		master.setId(10012);
    		total.add(master);

    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		hql=null;
    		System.gc();
    	}
    	return total;
    }

    /**
     * Returns the employeesalaryid of the employee's row with id 103, or 0 when there is no such
     * row.
     */
    @Transactional(readOnly=true)
	public Integer get80CId(String empId,org.hibernate.Session sess){
		List<EmployeeSalaryBean> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		Integer returnAmount=0;
		criteria = Restrictions.eq("id", Integer.parseInt("103"));
		criteria1= Restrictions.eq("empid.id", Long.parseLong(empId));
		salConfig=findByCriteriaWithNewSession(sess,criteria,criteria1);
		if(salConfig!=null && salConfig.size()>0 && (salConfig.get(0))!=null){
			returnAmount =salConfig.get(0).getEmployeesalaryid();
		}
		return returnAmount;
	}
}
