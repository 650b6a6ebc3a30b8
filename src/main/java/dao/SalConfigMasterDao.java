/*
 * Answers duplicate-name checks for head records before a save or an edit. Each method runs an HQL
 * query in a session it opens itself and closes in a finally block, then reports whether any row
 * came back.
 */
package dao;

import bean.SalConfigMaster;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public class SalConfigMasterDao extends GenericHibernateDAO<SalConfigMaster,Integer>{

	public SalConfigMasterDao() {
		super(SalConfigMaster.class);
	}
	
	/**
	 * 	Checks if headname exist when editing.	
	 * @param headname name of the head
	 * @param id id of the record being edited, excluded from the check
	 */
	@Transactional(readOnly = true)
	public Boolean isHeadNameExist(String headname, Integer id) {
 
		List<SalConfigMaster> alist = null;
		Query query;
		Session sess;

		// A fresh session is opened, so it must be closed below. A failed query leaves alist null,
		// which makes the method return false.
		sess = getSessionFactory().openSession();
		   try {
		    query = sess
		      .createQuery("select headname from sal_config_master where headname=:headname and id!=:id");
		    query.setString("headname", headname);
		    query.setInteger("id", id);
		    alist = query.list();
		    System.out.println("ItemGroupDao on Edit   "+alist.size());
		   } catch (Exception e) {
		   
				e.printStackTrace();
			} finally {
				if (sess != null) {
					sess.close();
				}
			}
		   if (alist != null && alist.size() > 0) {
		    return true;
		   } else {
		    return false;
		   }
		}
	
	/**
	 * 	Checks if headname exist when saving.
	 * @param headname name of the head 
	 *  
	 */
	@Transactional(readOnly = true)
	public Boolean isHeadNameExistInSave(String headname) {
 		Session sess = getSessionFactory().openSession();
		List<SalConfigMaster> alist = null;
		Query query;

		try {
			// No id is excluded here, so any existing row with this name counts as taken.
			query = sess
					.createQuery("select headname from sal_config_master where headname=:headname");

			query.setString("headname", headname);

			alist = query.list();
		} catch (Exception e) {
			
				e.printStackTrace();
 		}  finally {
				if (sess != null) {
					sess.close();
				}
			}
		if (alist != null && alist.size() > 0) {
			return true;
		} else {
			return false;
		}
	}


}
