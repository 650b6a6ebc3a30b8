/*
 * Looks up ReceiptMaster rows by form type and quarter type. Each method opens its own session
 * instead of joining a transaction and closes it in finally.
 */
package dao;

import bean.ReceiptMaster;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;

public class ReceiptMasterDAO extends GenericHibernateDAO<ReceiptMaster, Integer> 
{
	 public ReceiptMasterDAO() {
		super(ReceiptMaster.class);
		}

		/**
		 * Returns the single receipt for the pair, or null when none exists or the query fails.
		 * More than one match makes uniqueResult throw; that exception is caught and printed, so
		 * this case also yields null.
		 */
		public ReceiptMaster getReceipt(String formType, String quarterType){
			Session sess=this.getSessionFactory().openSession();
			
			 ReceiptMaster receiptMaster=null;
			  try{
			  Query query=null;
			  query=sess.createQuery("from receipt_master where formType=:formType and quarterType=:quarterType");
			  query.setString("formType",formType);
			  query.setString("quarterType",quarterType);
			  receiptMaster=(ReceiptMaster)query.uniqueResult();

			  }catch (Exception e) {
			   e.printStackTrace();
			  }finally{
			   if(sess!=null){
			    sess.close();
			   }
			  }
			  return receiptMaster;
			 }


		/**
		 * Returns true if a receipt other than receiptId (null for a new one) exists for the form
		 * and quarter type. Exceptions reach the caller, but the session is still closed.
		 */
		public boolean checkDuplicateReceipt(String formType, String quarterType,String receiptNo,Integer receiptId) {
			Session sess=this.getSessionFactory().openSession();
			try{
			Query query=sess.createQuery("from receipt_master where formType=:formType and quarterType=:quarterType and receiptId<>:receiptId");
			query.setString("formType",formType);
			query.setString("quarterType",quarterType);
			query.setInteger("receiptId",receiptId==null?0:receiptId);
			if(query.list().size()>0)
				return true;
			else
			  return false;
			}finally{
			 if(sess!=null){
			  sess.close();
			 }
			}
		}
}
