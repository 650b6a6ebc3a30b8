/*
 * Company data access that mixes Hibernate queries with raw JDBC. Most methods run on the current
 * session from getSession or on a caller-supplied session, while importMasters opens its own
 * master JDBC connection. Setting up a company year goes through createDataBase to make a per-year
 * schema, then importMasters to copy the bank, employee and rinrimaster tables from the prior
 * year's schema. Other methods check PAN uniqueness, read the highest compId, and list companies
 * by id or by user assignment.
 */
package dao;

import bean.CompanyMaster;
import bean.UserMaster;

import common.DBConnect;

import dao.generic.GenericHibernateDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles all Company's Details in the System
 * 
 */
public class CompanyDAO extends GenericHibernateDAO<CompanyMaster, Long>{
	
	public CompanyDAO() {
		super(CompanyMaster.class);
	}
	// Sets the user's compId to the given Company
	
	@Transactional(readOnly = false)
	public void updateUserByCompany(CompanyMaster companyMaster){
		// Moves the company's user onto this company by setting compId on the user_master row
		// whose serialId matches. Both the company's compId and its user's serialId must be set,
		// or unboxing them into setLong throws.
		System.out.println(" In Compamy Dao  to updateUser by Company");
		String hql = "UPDATE user_master SET compId=:compId WHERE serialId=:serialId";
		Query query=null;
		Session session  = this.getSession();
		query=session.createQuery(hql);
		query.setLong("compId",companyMaster.getCompId());
		query.setLong("serialId",companyMaster.getUserMaster().getSerialId());
		query.executeUpdate();
	}
	
	/**
	 * Returns true when any company already holds this PAN. A non-blank excludeId names the
	 * company being edited so its own row is left out, and it must parse as a long after trimming.
	 */
	@Transactional(readOnly = false)
	public boolean checkPAN(String panNo,String excludeId)
	{
		String hql  = null;
		boolean exclude = excludeId!=null && !excludeId.equals("");
		if(exclude)
		{
		   hql = " from company_master WHERE panNo=:panNo and compId<>:compId";
		}
		else
		   hql = " from company_master WHERE panNo=:panNo";
		Query query=null;
		Session session  = this.getSession();
		query=session.createQuery(hql);
		query.setString("panNo",panNo);
		if(exclude)
			query.setLong("compId",Long.parseLong(excludeId.trim()));
		if(query.list().size() > 0){
			return true;
		}else{
			return false;
		}
	}


	@Transactional(readOnly = false)
	public String report27A(CompanyMaster comp,String type){
		return null;
	}
	
	/**
	 * Issues native SQL because HQL cannot run DDL. Backticks let the name contain characters such
	 * as the hyphen used in year-based schema names, and the method returns executeUpdate's count.
	 */
	@Transactional(readOnly = false)
	public int createDataBase(String databaseName){

		String hql = " create database IF NOT EXISTS `"+databaseName+"`";		
		Query query=null;
		Session session  = this.getSession();
		query = session.createSQLQuery(hql);
		return query.executeUpdate();
	}
	
	// Copies the master tables from the previous year's database into the given database
	public void importMasters(String databaseName,String finYr,Long compId,Session session){
		// Derives the prior year's schema by subtracting one from both halves of finYr, so finYr
		// "11-12" with compId 5 gives tds10-11_5. It then copies three master tables with INSERT
		// ... SELECT *, which needs matching column layouts in both schemas.
		String year = "";
        String preDatabaseName = "";
		String hql  = "";
		Query query=null;
		
		Connection con=null; 
		Statement stmt=null; 
		ResultSet rs = null;
		try{ 
            // The inserts go through a JDBC master connection from DBConnect, so they sit outside
            // any Hibernate transaction of the caller.
            con=new DBConnect().getMasterConnection();
			

            // finYr must hold two integers joined by a hyphen, or parseInt throws and the catch
            // skips every copy.
            String[] newfin = finYr.split("-");
            System.out.println("finYr--1111111111111111111111111  "+Integer.parseInt(newfin[0])+"---------------------"+Integer.parseInt(newfin[1]));
            System.out.println("finYr--1111111111  "+(Integer.parseInt(newfin[0]) -1)+"---------------------"+(Integer.parseInt(newfin[1]) -1));
            
            if(finYr!=null && !finYr.equalsIgnoreCase("")){
            	         year = (Integer.parseInt(newfin[0]) -1)+"-"+( Integer.parseInt(newfin[1]) -1);
            	         }
            System.out.println("new year   "+year);
            preDatabaseName = "tds"+year+"_"+compId;
            System.out.println("PDB::::::::: "+preDatabaseName);
			
		    stmt=con.createStatement(); 
			
			hql = " insert into `"+databaseName+"`.bank_master select * from `"+preDatabaseName+"`.bank_master";
			System.out.println(hql);
			// When an insert fails, the later ones are skipped, and this code does not undo the
			// earlier ones.
			stmt.executeUpdate(hql);
			
			hql = " insert into `"+databaseName+"`.employee_master select * from `"+preDatabaseName+"`.employee_master";
			System.out.println(hql);
			stmt.executeUpdate(hql);
			
			hql = " insert into `"+databaseName+"`.rinrimaster select * from `"+preDatabaseName+"`.rinrimaster";
			System.out.println(hql);
			stmt.executeUpdate(hql);
            
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
		  try{
			  if(stmt!=null)
		    	 stmt.close();
		     if(con!=null)
		    	 con.close();
		  }
		  catch(Exception e){}
		   stmt = null;
		   con=null;
		}
	}
	
	/**
	 * Same as the one-argument overload, but on the session the caller passes.
	 */
	@Transactional(readOnly = false)
	public int createDataBase(String databaseName, Session session){

		String hql = " create database IF NOT EXISTS `"+databaseName+"`";		
		Query query=null;
		query = session.createSQLQuery(hql);
		return query.executeUpdate();
	}
	
	/**
	 * Asks the criteria layer for max(compId). An empty table yields a null maximum, which becomes
	 * 0.
	 */
	@Transactional(readOnly = true)
	public long getMaxCompId(){
		long maxId = 0L;
		ProjectionList projList = Projections.projectionList();
	    Projection projection = Projections.max("compId");
		projList.add(projection);
		List list = findByCriteriaProjection(projList);
		if(list!=null && list.get(0) !=null){
			maxId = (Long)list.get(0);
		}else{
			maxId = 0L;
		}
		return maxId;
	}
	/**
	 * Trims and parses each id, then loads every matching company with one IN query. An id that
	 * fails to parse throws before the query is built, so the result is an empty list.
	 */
	@Transactional(readOnly = false)
	public List<CompanyMaster> getCompList(String[] ids){
		String hql  = null;
		List<Long> idGroup = new ArrayList<Long>();
		Query query = null;
		try{
			for(String id:ids){
				idGroup.add(Long.valueOf(id.trim()));
			}
			hql = " from company_master WHERE compId in (:compIds) ";
			System.out.println("hql hql  hql  hql  hql    "+hql);
			
			Session session  = this.getSession();
			query = session.createQuery(hql);
			query.setParameterList("compIds", idGroup);
			
			
		}catch(Exception e){
			e.printStackTrace();	
		}finally{
			idGroup = null;
		}
		return query == null ? new ArrayList<CompanyMaster>() : query.list();
	}
	
	//Get Companies of this particular User
	public List<CompanyMaster> getCompaniesOfUser(UserMaster user, Session session){
		// Admin users (with a userId and a type equal to admin, ignoring case) see every company.
		// Other users see only the companies linked to their serialId in the assignment table.
		System.out.println(" In Compamy Dao  to getCompaniesOfUser ");
		String hql = null;
		if(user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")){
			hql = "from company_master";
		}else{
			hql = "from company_master where compId in (select compId from CompUserBean where userId  = '" +user.getSerialId()+ "')";		
		}
		System.out.println("hql hql hql ============>>>>>>>>>>     "+ hql);
		Query query = null;
		try{
			query = session.createQuery(hql);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			hql = null;
		}
		return  query.list();
	}
	
	
	

}
