/*
 * Reads and writes RINRIDeduction rows through Hibernate Criteria and HQL on the entity name
 * deduction_rinri. A deduction is pending while its govtNon link is null: the pending queries and
 * searchDeposit select those rows, and updateDeductionByDeposit and removeDepositChallanDeductions
 * set or clear that link when a challan changes. Methods marked @Transactional use the DAO's own
 * session. Methods that take a Session run on the caller's session and leave its lifecycle to the
 * caller. saveRIDeductionList and updateDeductionByDeposit flush explicitly so their changes reach
 * the database inside the surrounding transaction.
 */
package dao;

import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.GovtNon;
import bean.NatureOfPayment;
import bean.RINRIDeduction;

import dao.generic.GenericHibernateDAO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class RINRIDeductionDAO extends GenericHibernateDAO<RINRIDeduction, Long> 
{
	public RINRIDeductionDAO() {
		super(RINRIDeduction.class);
	}
	
	/**
	 * Skips null entries and entries without a payment date or master. The natureOfPayment
	 * back-reference is set before each save so that every stored row links to this payment.
	 */
	@Transactional(readOnly=false)
	public void saveRIDeductionList(NatureOfPayment natureOfPayment){
		Collection<RINRIDeduction> riDeductions=natureOfPayment.getRiDeductionList();
		Iterator<RINRIDeduction> iterator=riDeductions.iterator();
		Session session=getSession();
		RINRIDeduction riDeduction=null;
		while(iterator.hasNext()){
			riDeduction=iterator.next();
			if(riDeduction!=null && riDeduction.getDateOfPayment()!=null
					&& riDeduction.getRinriMaster()!=null){
				riDeduction.setNatureOfPayment(natureOfPayment);
				session.saveOrUpdate(riDeduction);
			}
		}
		// Edited rows are only written on a flush.
		session.flush();
	}
	//Pending entry start
	@Transactional(readOnly=true)
	public List<RINRIDeduction> getPendingEntry(int startPos, int limit){
		// Pending means not yet assigned to a deposit challan (govtNon is null). findWithLimit
		// pages from startPos and returns at most limit rows.
		List<RINRIDeduction> deductions = null;
		Criterion criterion1=Restrictions.isNull("govtNon");
		deductions = findWithLimit(null, startPos, limit, criterion1);
		return deductions;
	}
	
	/**
	 * Groups the rows of the given type by rinriMaster, so each element is a distinct rinriMaster
	 * value rather than a whole deduction.
	 */
	@Transactional(readOnly=true)
	public List<RINRIDeduction> getListByType(String type) {
		System.out.println("in rinrideduction daio here type::::::::::::::"+type);
		List<RINRIDeduction> deductions = null;
		Criterion criterion1=Restrictions.eq("type",type);
		ProjectionList projectionList=Projections.projectionList();
		projectionList.add(Projections.groupProperty("rinriMaster"));
		deductions = findByCriteriaProjection(projectionList, criterion1);
		return deductions;
	}
	
	/**
	 * Counts the same pending set that getPendingEntry pages through. The row-count projection
	 * yields a single row, which is read at index 0.
	 */
	@Transactional(readOnly=true)
	public int getPendingRowCount(){
		Criterion criterion=Restrictions.isNull("govtNon");
		ProjectionList projectionList=Projections.projectionList();
		Projection proj= Projections.rowCount();
		projectionList.add(proj);
		List results = findByCriteriaProjection(projectionList,criterion);
		return (Integer) results.get(0);
	}
	//Pending entry end
	
	@Transactional(readOnly=true)
	public List<RINRIDeduction> getDeductionsByNatureOfPayment(NatureOfPayment natureOfPayment, int startPos, int limit){
		// Pages the deductions of one nature of payment, whether or not they are pending.
		List<RINRIDeduction> deductions = null;
		Criterion criterion=Restrictions.eq("natureOfPayment", natureOfPayment);
		deductions = findWithLimit(null, startPos, limit, criterion);
		return deductions;
	}
	/**
	 * Lists the pending deductions of one nature of payment. A quarter filter applies to
	 * dateOfPayment and a month filter to dateOfDeduction; when both are given they are combined
	 * with and. Results are sorted by dateOfPayment ascending.
	 */
	@Transactional(readOnly=true)
	public List<RINRIDeduction> searchDeposit(NatureOfPayment natureOfPayment, String period, Integer month, CompanyChooser companyChooser){
		List<RINRIDeduction> riDepositList=null;
		String startDate="";
		String endDate="";
		  DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"); 
		  Date date1 = null,date2=null;
		     // from and to are taken from the text of the financial year's start and end: the part
		     // before the first space, then the part before the first '-'. They are parsed below
		     // as years.
		     String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
		     String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
		     System.out.println(from+" ::::::::::::::::::::::::::::::::::::::::::::::: "+to);
		      int yearFrom = Integer.parseInt(from);
		      int yearTo =Integer.parseInt(to);
		      // Months 1 to 3 fall in the closing calendar year of the financial year, so they use
		      // the to year. Month 5, for example, keeps the from year.
		      if(month!=null && month<=3){
		       yearFrom = yearTo;
		      }
		Criterion criterion=Restrictions.and(Restrictions.eq("natureOfPayment", natureOfPayment),Restrictions.isNull("govtNon"));
		Calendar cal=Calendar.getInstance();
		int currYear=cal.get(Calendar.YEAR);
		if(period!=null && period.trim().length() >0){
			System.out.println("inside period..........................................................");
			 // Q1 to Q3 use the from year and Q4 uses the to year. Any other non-empty period
			 // leaves startDate empty, so parsing fails, the exception is printed and no quarter
			 // filter is added.
			 if(period.equals("Q1")){
				 startDate="01/04/"+from;
			       endDate="30/06/"+from;
			      }else if(period.equals("Q2")){
			       startDate="01/07/"+from;
			       endDate="30/09/"+from;
			      }else if(period.equals("Q3")){
			       startDate="01/10/"+from;
			       endDate="31/12/"+from;
			      }else if(period.equals("Q4")){
			       startDate="01/01/"+to;
			       endDate="31/03/"+to;
			      }		
			try {
				 date1=formatter.parse(startDate);
				 date2=formatter.parse(endDate);
				 criterion=Restrictions.and(criterion,Restrictions.between("dateOfPayment", date1, date2));
					System.out.println("inside period   start date= "+date1+" endedate==  "+date2);
			}catch(Exception e){  e.printStackTrace();}
		}
		System.out.println("year frommmmmmmmmmmmmmmmmmmmmmmmm "+yearFrom+"year tooooooooooooooooooooooo"+yearTo);
		if(month!=null && month>0){
			
	
		  // Builds the first and last day of the month as dd/M/yyyy text. Month 11 ends on the
		  // 30th. February ends on the 29th when yearFrom divides by 4 and on the 28th otherwise.
		  if(month==1 || month==3 || month==5 || month==7 || 
		  month==8 || month==10 || month==12) {  	  
		   startDate="01/"+month+"/"+yearFrom;
		endDate="31/"+month+"/"+yearFrom;
		  
		  } else if(month==4 || month==6 || month==9 || month==11) 
		  { startDate="01/"+month+"/"+yearFrom;  endDate="30/"+month+"/"+yearFrom; } 
		  else { 
		  if(month==2 && yearFrom%4==0) {
			  startDate="01/"+month+"/"+yearFrom; endDate="29/"+month+"/"+yearFrom; }
		  else { startDate="01/"+month+"/"+yearFrom;
		  endDate="28/"+month+"/"+yearFrom; }
		  
		  }
				// A parse failure drops only the month filter; the nature-of-payment and pending
				// filters still apply.
				try {
					 date1=formatter.parse(startDate);
					 date2=formatter.parse(endDate);
					 System.out.println("date1:::::::::"+date1+":::::::::::::::"+"date2"+date2);;
					 criterion=Restrictions.and(criterion,Restrictions.between("dateOfDeduction", date1, date2));
					System.out.println("inside month... start date=  "+date1+"  end date==  "+date2);
				}catch(Exception e){ e.printStackTrace(); }
		}
		riDepositList=findByCriteria(Order.asc("dateOfPayment"),criterion);
		return riDepositList;
	}
    
       
    /**
     * Returns true when at least one deduction of this type has this scroll number on this deposit
     * date. iterate is enough because only existence is tested. A depositDate that does not parse
     * throws ParseException to the caller.
     */
    @Transactional(readOnly=false)
	public boolean checkScroll(String dis, String type, String depositDate) throws ParseException{
		String hql=" from deduction_rinri WHERE depositDate=:depositDate and type=:type and scrollNo=:scrollNo";
		Query query=null;
		Session session=getSession();
		query=session.createQuery(hql);
		// the deposit date as the pages write dates
		query.setParameter("depositDate", new SimpleDateFormat("dd/MM/yyyy").parse(depositDate));
		query.setParameter("type", type);
		query.setParameter("scrollNo", dis);
		Iterator it= query.iterate();
		if(it.hasNext())
			return true;
		return false;
	}
	
	@Transactional(readOnly=false)
	public void removeDepositChallanDeductions(GovtNon govtNon){
		govtNon.getRinriDeductionList();
		RINRIDeduction deduction=null;
		Session session=getSession();
		Query query=null;
		// The bulk HQL update clears govtNon on every deduction linked to this challan, which
		// makes them pending again. It writes rows directly, so RINRIDeduction objects already
		// loaded in this session keep their old govtNon.
		String sql="update deduction_rinri set govtNon=:govtNon where govtNon=:govtNonId";
		query=session.createQuery(sql);
		query.setParameter("govtNon", null);
		query.setParameter("govtNonId", govtNon);  
		query.executeUpdate(); 
	}
	@Override
	@Transactional(readOnly=true)
	public List<RINRIDeduction> findByExample(RINRIDeduction rinriDeduction, 
											      int startPos, 
											      int limit, 
											      Order order) {
		// The example matches simple properties by case-insensitive substring and skips
		// zero-valued numbers. Example does not compare associations, so natureOfPayment and
		// rinriMaster are added as explicit equality filters.
		Session session=getSession();
		Example example = Example.create(rinriDeduction)
								 .enableLike(MatchMode.ANYWHERE)
								 .excludeZeroes()
								 .ignoreCase();
		Criteria criteria=session.createCriteria(getPersistentClass());
		criteria.add(example);
		if(rinriDeduction.getNatureOfPayment()!=null){
			criteria.add(Restrictions.eq("natureOfPayment", rinriDeduction.getNatureOfPayment()));
		}
		if(rinriDeduction.getRinriMaster()!=null){
			criteria.add(Restrictions.eq("rinriMaster", rinriDeduction.getRinriMaster()));
		}
		// A limit of zero or less returns every match without paging.
		if (limit>0) {
			criteria.setFirstResult(startPos);
			criteria.setMaxResults(limit);
		}
		if (order!=null) {
			criteria.addOrder(order);
		}
		return criteria.list();
	}
	
	@Override
	@Transactional(readOnly=true)
	public int getRowCountByExample(RINRIDeduction rinriDeduction) {
		// Applies the same filters as findByExample, without paging, so the count matches the
		// pages a caller fetches. A filter added to one method must be added to the other.
		Session session=getSession();
		Example example = Example.create(rinriDeduction)
								 .enableLike(MatchMode.ANYWHERE)
								 .excludeZeroes()
								 .ignoreCase();
		Criteria criteria=session.createCriteria(getPersistentClass());
		if(rinriDeduction.getNatureOfPayment()!=null){
			criteria.add(Restrictions.eq("natureOfPayment", rinriDeduction.getNatureOfPayment()));
		}
		if(rinriDeduction.getRinriMaster()!=null){
			criteria.add(Restrictions.eq("rinriMaster", rinriDeduction.getRinriMaster()));
		}
		criteria.add(example);
		criteria.setProjection(Projections.rowCount());
		List results = criteria.list();
		return (Integer) results.get(0);
	}
	
	
	/**
	 * Each row is an Object[] whose positions follow the order in which properties are added
	 * below. Callers index by position, so inserting a property shifts every later index.
	 */
	public List getDeductionPartyByChallan(GovtNon govtNon,Session session){
		System.out.println("getDeductionPartyByChallangetDeductionPartyByChallangetDeductionPartyByChallangetDeductionPartyByChallan");
		ProjectionList  projList = Projections.projectionList();
		Criterion criterion=Restrictions.eq("govtNon", govtNon);
		Criteria crit=null;
		try{	
			projList.add(Projections.property("tdsRate"));
			projList.add(Projections.property("rinriMaster"));
			projList.add(Projections.property("tdsRate"));
			projList.add(Projections.property("tdsAmt"));
			projList.add(Projections.property("schAmount"));
			projList.add(Projections.property("educationCessAmt"));
			projList.add(Projections.property("creditedAmt"));
			projList.add(Projections.property("totalPurchaseValue"));
			projList.add(Projections.property("depositAmt"));
			projList.add(Projections.property("totalPurchaseValue"));
			projList.add(Projections.property("dateOfPayment"));
			projList.add(Projections.property("dateOfDeduction"));
			projList.add(Projections.property("bookEntry"));
			projList.add(Projections.property("reasonForNonDed"));
			projList.add(Projections.property("grossyn"));
			projList.add(Projections.property("late_filling_fees"));
			crit=session.createCriteria(RINRIDeduction.class);
			crit.setProjection(projList);
			crit.add(criterion);
			}catch(Exception e){e.printStackTrace();}
		finally{System.gc();}
			return crit.list();
		
		
	}

	
	/**
	 * Groups by govtNon under an equality filter, which gives at most one row: the count first,
	 * then the sums in the order added, then the govtNon itself. A challan with no deductions
	 * gives an empty list.
	 */
	public List getDeductionAmtByChallan(GovtNon govtNon,Session session){
		ProjectionList  projList = Projections.projectionList();  
		Criterion criterion=Restrictions.eq("govtNon", govtNon);
		Criteria crit=null;
		try {
		projList.add(Projections.rowCount());
		projList.add(Projections.sum("tdsRate"));
		projList.add(Projections.sum("tdsAmt"));
		projList.add(Projections.sum("schAmount"));
		projList.add(Projections.sum("educationCessAmt"));
		projList.add(Projections.sum("creditedAmt"));
		projList.add(Projections.sum("totalPurchaseValue"));
		projList.add(Projections.sum("depositAmt"));
		projList.add(Projections.sum("totalPurchaseValue"));
		projList.add(Projections.sum("otherAmt"));
		projList.add(Projections.sum("interestAmt"));
		projList.add(Projections.sum("late_filling_fees"));
		projList.add(Projections.groupProperty("govtNon"));
		crit=session.createCriteria(RINRIDeduction.class);
		crit.add(criterion);
		crit.setProjection(projList);
		
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{System.gc();}
		return crit.list();
		
	}
	
	/**
	 * The alias joins each deduction to its challan so the filter can read govtNon.period. The
	 * single result row holds the count and the sums of schAmount, educationCessAmt, tdsAmt and
	 * creditedAmt; the sums are null when nothing matches.
	 */
	@Transactional(readOnly=true)
	public Object[] getControlTotal(GovtNon govtNon,String period,String type){
		Criterion criterion1=Restrictions.eq("govtNon.period", period);
		Criterion criterion2=Restrictions.eq("type", type);
		Session session=getSession();
		Criteria criteria=session.createCriteria(getPersistentClass()).createAlias("govtNon", "govtNon");
		
		criteria.add(criterion1);
		criteria.add(criterion2);
		ProjectionList proList=Projections.projectionList();
		proList.add(Projections.rowCount());
		proList.add(Projections.sum("schAmount"));
		proList.add(Projections.sum("educationCessAmt"));
		proList.add(Projections.sum("tdsAmt"));
		proList.add(Projections.sum("creditedAmt"));
		criteria.setProjection(proList);
		List list5=criteria.list();
		return (Object[])list5.get(0);
	}
	 
	/**
	 * Rows with no checkForDeposit value are unlinked from the challan and become pending again.
	 * Checked rows are linked to this challan. Both kinds get the new type and nature of payment.
	 */
	@Transactional(readOnly=false)
	public void updateDeductionByDeposit(GovtNon govtNon, CompanyMaster companyMaster, NatureOfPayment natureOfPayment,String type){
		RINRIDeduction deduction=null;
		Iterator<RINRIDeduction> iterator=govtNon.getRinriDeductionList().iterator();
		Session session=getSession();
		while(iterator.hasNext()){
			deduction=iterator.next();
			if(deduction.getCheckForDeposit()==null){
				deduction.setGovtNon(null);
				deduction.setType(type);
				deduction.setNatureOfPayment(natureOfPayment);
				session.saveOrUpdate(deduction);
				
			}else{
				deduction.setType(type);
				deduction.setGovtNon(govtNon);
				deduction.setNatureOfPayment(natureOfPayment);
				session.saveOrUpdate(deduction);
			}
		}
		session.flush();
	}
	
	/**
	 * Only RI, NRI, TCS and SAL (in any case) build a query, and all four use the same HQL. If any
	 * one of the four SQL sums is null, as it is when no rows match, the whole total is null.
	 * Exceptions are printed and null is returned.
	 */
	public Double sumtds(String type,long govNonId,Session session){
		Double sum = null;
		String hql=null;
		Query query=null;
		try {
			if(type.equalsIgnoreCase("RI")){
				hql="select sum(tdsAmt)+sum(schAmount)+sum(educationCessAmt)+sum(higherEduCessAmt) as sum from deduction_rinri where type='"+type+"'and govtNonId = '"+govNonId+"' ";
			} else if(type.equalsIgnoreCase("NRI")){
				hql="select sum(tdsAmt)+sum(schAmount)+sum(educationCessAmt)+sum(higherEduCessAmt) as sum from deduction_rinri where type='"+type+"'and govtNonId = '"+govNonId+"' ";
			}else if(type.equalsIgnoreCase("TCS")){
				hql="select sum(tdsAmt)+sum(schAmount)+sum(educationCessAmt)+sum(higherEduCessAmt) as sum from deduction_rinri where type='"+type+"'and govtNonId = '"+govNonId+"' ";
			}else if(type.equalsIgnoreCase("SAL")){
				hql="select sum(tdsAmt)+sum(schAmount)+sum(educationCessAmt)+sum(higherEduCessAmt) as sum from deduction_rinri where type='"+type+"'and govtNonId = '"+govNonId+"' ";
			}
			sum = (Double)session.createQuery(hql).uniqueResult();
			System.out.println("summmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm"+sum);	
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			System.gc();
		}
		return sum;
	
	}
	
	/**
	 * Loads every deduction of one challan, selected by challan id.
	 */
	public List getGovNonIdByChallanid(long govNonId,Session session){
		System.out.println("inside the dao::::::"+govNonId);
		Query query=session.createQuery("from deduction_rinri where govtNonId = :govNonId ");
		query.setParameter("govNonId", govNonId);
		return query.list();
		
	}
			
	
	/**
	 * Runs the same query as the Session overload below, but on the DAO's session inside a
	 * read-only transaction.
	 */
	@Transactional(readOnly=true)
	public List getDepositAmtByChallanid(long govNonId){
		System.out.println("inside the dao::::::"+govNonId);
		Session session=getSession();
		Query query=session.createQuery("from deduction_rinri where govtNonId = :govNonId ");
		query.setParameter("govNonId", govNonId);
		return query.list();
		
	}
	
	
	public List getDepositAmtByChallanid(long govNonId,Session session){
		System.out.println("inside the dao::::::"+govNonId);
		Query query=session.createQuery("from deduction_rinri where govtNonId = :govNonId ");
		query.setParameter("govNonId", govNonId);
		return query.list();
		
	} 
	
}
