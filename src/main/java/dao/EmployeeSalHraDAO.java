package dao;

import bean.EmployeeSalHraBean;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class EmployeeSalHraDAO extends GenericHibernateDAO<EmployeeSalHraBean, Integer>
{

	@SuppressWarnings("deprecation")
	public EmployeeSalHraDAO() {
		super(EmployeeSalHraBean.class);
	}

	/**
	 * 
	 * <p>
	 * Get the Sum of amount Paid from EmployeeSalHra for an employee, excluding the Total row
	 * </p>
	 * 
	 * @param empId
	 * @return
	 */
	public Double getSumOfAmountPaid(String empId) {
		// Starts at 0 so that a failed query returns 0 rather than null.
		Double sum = 0d;
		// The Total row is left out of this sum, unlike getSumOfHRAPaid, which reads only that
		// row.
		String hql = "select sum(amountpaid) from EmployeeSalHra where empid=:em and types!='Total'";

		org.hibernate.Session sess = getSessionFactory().openSession();
		Query q = null;
		// Parsed outside the try, so a non-numeric empId throws NumberFormatException to the
		// caller.
		int em = Integer.parseInt(empId);

		try {

			q = sess.createQuery(hql);
			q.setInteger("em", em);
			sum = (Double) q.uniqueResult();

			// sum() yields null when no row matches, so an employee with no rows gets 0.
			if (sum == null) {
				sum = 0d;
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			// Closed in finally so the session is released even when the query throws.
			if (sess != null && sess.isOpen())
				sess.close();
			hql = null;
			System.gc();
		}

		return sum;
	}

	
	/**
	 * 
	 * <p>
	 * Get all the Allowances  according to employeeId from  EmployeeSalHra whose excemptedamount is not 0
	 *  and types is Total 
	 * </p>
	 * 
	 * @param empId
	 * @return List<EmployeeSalHraBean>
	 */
	

	public List<EmployeeSalHraBean> getAllEmpAllowances(String empId) {
		List<EmployeeSalHraBean> list = null;
		org.hibernate.Session sess = getSessionFactory().openSession();
		int em = Integer.parseInt(empId);

		Criterion criterion = null;
		Criterion criterion2 = null;
		Criterion criterion3 = null;
		try {

			criterion = Restrictions.eq("EmpId", em);
			criterion2 = Restrictions.ne("excemptedamount", new Double(0));
			criterion3 = Restrictions.eq("types", "Total");

			// The session opened above is not passed here and is only closed afterwards.
			list = findByCriteria(criterion, criterion2, criterion3);

		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();

			System.gc();
		}
		System.out.println("listlistlistlistlistlist:: EMployeeList :" + list.size());

		return list;
	}
	
	/**
	 * 
	 * <p>
	 *   Show other allowances for an employee Id whose compname is not empty and types is April
	 * </p>
	 * 
	 * @param empId
	 * @return List<EmployeeSalHraBean> 
	 */	
	
	@Transactional
	public List<EmployeeSalHraBean> getAllAnyOtherAllowances(String empId) {
		List<EmployeeSalHraBean> list = null;
		org.hibernate.Session sess = getSessionFactory().openSession();
		int em = Integer.parseInt(empId);

		Criterion criterion = null;
		Criterion criterion1 = null;
		Criterion criterion2 = null;

		try {

			criterion = Restrictions.eq("EmpId", em);
			criterion1 = Restrictions.or(Restrictions.ne("compname", ""),Restrictions.ne("compname", null));
			criterion2 = Restrictions.eq("types", "April");
			list = findByCriteria(criterion, criterion1, criterion2);

		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();
			System.gc();
		}

		return list;
	}
	
	/**
	 * 
	 * <p>
	 *  Returns sum of Taxable Amount For any Other Allowances (rows with a non-empty compname and types taxable)
	 * </p>
	 * 
	 * @param empId
	 * @return Double  
	 */	
	
	public Double getSumOfAnyOtherAllowances(int empId) {
		Double sum = 0d;
		org.hibernate.Session sess = getSessionFactory().openSession();
		
		System.out.println("EEEEEEEEEEEEEEEEEEEEE:: "+empId);

		// Only rows with types 'taxable' and a non-empty compname are summed.
		String hql = "select sum(taxableamount) from EmployeeSalHra where compname !='' and empid =:empId and types='taxable'";
		Query q = null;
		try {
			
			q = sess.createQuery(hql);
			q.setInteger("empId", empId);
			sum = (Double) q.uniqueResult();

		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();

			System.gc();
		}
		System.out.println("SSSSSSSSSSSSSSSSSS:: "+sum);
		// Checked after finally, so a caller never gets null from this method, whether no row
		// matched or the query failed.
		if(sum==null)
			sum=0d;
		return sum;
	}
	
	/**
	 * 
	 * <p>
	 *  Checks whether an April allowance with the given name already exists for the employee,
	 *  ignoring the row with the given id when editing
	 * </p>
	 * 
	 * @param compName
	 * @param empId
	 * @param isEdit
	 * @param id
	 * @return Boolean
	 */	
	
	@Transactional
	public Boolean isAllowancesExist(String compName, int empId, Boolean isEdit, int id) {
		org.hibernate.Session sess = getSessionFactory().openSession();
		Boolean isExist = false;
		String hql = "";

		// isEdit is unboxed here, so it must not be null. When editing, the row being edited is
		// excluded so that its own name does not count as a duplicate.
		if (isEdit) {
			hql = "select compname from EmployeeSalHra where compname =:compName and empid =:empId and id !=:id and types='April'";
		} else {
			hql = "select compname from EmployeeSalHra where compname =:compName and empid =:empId and types='April'";
		}

		Query q = null;
		try {
		
			q = sess.createQuery(hql);
			q.setString("compName", compName);
			q.setInteger("empId", empId);
			// Bound only when editing, because the other query has no :id parameter.
			if (isEdit)
				q.setInteger("id", id);

			// If more than one row matches, uniqueResult throws, the exception is caught and false
			// is returned.
			String allowanceName = (String) q.uniqueResult();

			if (allowanceName != null && allowanceName.equalsIgnoreCase(compName))
				isExist = true;

		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();
			System.gc();
		}

		return isExist;
	}
	
	/**
	 * 
	 * <p>
	 *   delete Any Other Allowance according to id: all the employee's rows (months, total,
	 *   taxable) of the allowance named on that row
	 * </p>
	 * 
	 * @param id
	 * @param empId
	 */	
	
	@Transactional
	public void deleteAnyOtherAllowance(int id, int empId) {
		org.hibernate.Session sess = getSessionFactory().openSession();
		String hql = "";
		hql = "delete from EmployeeSalHra where empid =:empId and compname =:compname ";

		Query q = null;
		try {

			q = sess.createQuery(hql);
			q.setInteger("empId", empId);
			q.setString("compname", ((EmployeeSalHraBean) sess.get(EmployeeSalHraBean.class, id)).getCompname());

			// Errors are only printed, so the caller cannot tell a failed delete from a successful
			// one or from no matching row.
			q.executeUpdate();

		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();

			System.gc();
		}

	}
	
	/**
	 * 
	 * <p>
	 *  sum of total HRAPaid according to empId of EmployeeSalHra
	 * </p>
	 * 
	 * @param empId
	 * @return Double  sum
	 */	
	
	public Double getSumOfHRAPaid(String empId) {
		Double sum = 0d;
		// Reads only the Total row for the employee.
		String hql = "select sum(hrapaid) from EmployeeSalHra where empid=:em and types='Total'";

		org.hibernate.Session sess = getSessionFactory().openSession();
		Query q = null;
		int em = Integer.parseInt(empId);

		try {

			q = sess.createQuery(hql);
			q.setInteger("em", em);
			sum = (Double) q.uniqueResult();

			if (sum == null) {
				sum = 0d;
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();
			hql = null;
			System.gc();
		}

		return sum;
	}
	/**
	 * 
	 * <p>
	 *  Total salary of the given type for an employee, including the taxable HRA
	 * </p>
	 * 
	 * @param empId @return Double sum
	 */
	@SuppressWarnings("unused")
	public Double getTotalSalaryDetail(Integer empId, String type) {
		String sql = null;
		Double sum = 0d;

		// Worked example: taxable 1000, paid 500, exempted 200 gives 1000 + (500 - 200) = 1300.
		// The level is fixed at 3 and grouped by level, so at most one row comes back. A null
		// taxable sum makes the whole expression null, which becomes 0.
		sql = "select sum(taxableamount)+"

				+ "((COALESCE  (sum(amountpaid),0))-(COALESCE (sum(excemptedamount),0))) as t "
				+ "from EmployeeSalHra where types =:type "
				+ "and   EmpId=:empId "
				+ "and employeeSalId.levels =3 "
				+ "and (employeeSalId.id in(3,4,15,6,8) or (employeeSalId.parentid =34 and employeeSalId.id !=35)) "
				+ "group by employeeSalId.levels";

		System.out.println("getTotalSalaryDetail--" + sql);

		org.hibernate.Session sess = getSessionFactory().openSession();
		Query q = null;

		try {

			q = sess.createQuery(sql);
			q.setString("type", type);
			q.setInteger("empId", empId);							

			sum = (Double) q.uniqueResult();
			if (sum == null) {
				sum = 0d;
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();			
		}

		// The row with employeeSalId.id 35 is added here through getTaxableHRA. This runs even
		// when the query above failed and left sum at 0.
		sum = sum + getTaxableHRA(empId, type);

		System.out.println("Salary:::::::: " + sum);
		return sum;
	}
	
	
	/**
	 * 
	 * <p>
	 *  Taxable HRA amount of the given type for an employee
	 * </p>
	 * 
	 * @param empId @return Double sum
	 */
	@SuppressWarnings("unused")
	public Double getTaxableHRA(Integer empId, String type) {
		String sql = null;
		Double sum = 0d;
	
		sql = "select taxableamount from EmployeeSalHra where types =:type "
				+ "and   EmpId=:empId "
				+ "and employeeSalId.levels =3 " + "and employeeSalId.id =35";
		
		System.out.println("taxableHra--" + sql);

		org.hibernate.Session sess = getSessionFactory().openSession();
		Query q = null;

		try {

			q = sess.createQuery(sql);
			q.setString("type", type);
			q.setInteger("empId", empId);

			// More than one matching row makes uniqueResult throw, and 0 is returned.
			sum = (Double) q.uniqueResult();
			if (sum == null) {
				sum = 0d;
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();
		}
		
		
		System.out.println("Salary HRA:::::::: " + sum);
		return sum;

	}
	/**
	 *<p>
	 * calculate Basic and DA from EmployeeSalHra
	 *</p> 
	 */
	
	@SuppressWarnings("null")
	public Double calculateBasicAndDA(Integer empId,String type)
	{
		String sql =null;
		Double sum = 0d;
		
		// If ids 3 and 4 sit at different levels, the grouping yields two rows, uniqueResult
		// throws and 0 is returned.
		sql = "select COALESCE(sum(taxableamount)) as t "
				+ "from EmployeeSalHra where types =:type "
				+ "and   EmpId=:empId "
				+ "and  employeeSalId.id in(3,4)  group by employeeSalId.levels";
		
		System.out.println(sql);
		org.hibernate.Session sess = getSessionFactory().openSession();
		Query q = null;
		
		
		try{
			
			q = sess.createQuery(sql);
			q.setString("type", type);
			q.setInteger("empId", empId);
		
			sum = (Double) q.uniqueResult();
			if (sum == null) {
				sum = 0d;
			}
		}catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();			
		}

	
		System.out.println("Salary:::::::: " + sum);
		return sum;
	}

}
