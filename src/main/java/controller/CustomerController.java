/*
 * Handles a purchase sign-up in two requests. A GET of Customer.crux stores the chosen product in
 * the HTTP session and shows an empty customer form. The POST validates that form, then in one
 * Hibernate transaction saves the customer, a login record built from its username and password,
 * and an order for the stored product. The order is saved only when the confirmation mail reports
 * success. Failures roll back and redirect to a message page that points back to the form.
 */
package controller;

import bean.Customer;
import bean.Order;
import bean.UserMaster;

import dao.CustomerDAO;
import dao.OrderDAO;
import dao.UserMasterDAO;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import model.SendMailAuthentication;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller()
public class CustomerController {
	@Autowired
	private CustomerDAO customerDAO;
	@Autowired
	private UserMasterDAO userMasterDAO;
	@Autowired
	private Validator validator;
	@Autowired
	private OrderDAO orderDAO;
	public CustomerController() {
		
	}
	public void setCustomerDAO(CustomerDAO customerDAO) {
		this.customerDAO = customerDAO;
	}

	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	public void setOrderDAO(OrderDAO orderDAO) {
		this.orderDAO = orderDAO;
	}
	@RequestMapping(value = "Purchase.crux", method = RequestMethod.GET)
	public String getPurchase(ModelMap map,HttpServletRequest request) {
		return "Purchase";
	}
	
	/**
	 * Stores the productId parameter in the session as producttype, because the POST handler reads
	 * the product from the session rather than from the form; a missing parameter stores null.
	 */
	@RequestMapping(value = "Customer.crux", method = RequestMethod.GET)
	public String getCustomer(ModelMap map,HttpServletRequest request) {
		try 
		{
			HttpSession session=request.getSession();				
			String productId=request.getParameter("productId");
				System.out.println("Product Id  "+productId);
				session.setAttribute("producttype", productId);
				Customer customer = new Customer();
				map.addAttribute("customer", customer);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return "Customer";
	}

	@RequestMapping(value = "Customer.crux", method = RequestMethod.POST)
	public String saveCustomer(@ModelAttribute("customer")Customer customer,BindingResult result,ModelMap map,HttpServletRequest request) {
		Transaction trans = null;
		Session hibSession = null;
		try 
		{	
			HttpSession session=request.getSession();
			// Opens its own Hibernate session, so the finally block has to close it on every path,
			// including the early return on validation errors.
			hibSession = customerDAO.getSessionFactory().openSession();
			trans = hibSession
					.beginTransaction();
			trans.begin();
			UserMaster userMaster = new UserMaster();
			System.out.println(customer.getName());  
			// Validation runs inside the open transaction, so an invalid form rolls it back with
			// nothing written and shows the form again with the binding errors.
			validator.validate(customer, result);
			if (result.hasErrors()) 
			{
				trans.rollback();
				map.addAttribute("customer", customer);
				return "Customer";
			}
			// The account is valid for one year from now: the current date with its year increased
			// by one.
			Date currDate=new Date();
			currDate.setYear(currDate.getYear()+1);
			customer.setValidtill(currDate);
			customerDAO.makePersistent(customer);			
			userMaster.setUserId(customer.getUsername());
			userMaster.setPassword(customer.getPass());	
			userMasterDAO.makePersistent(userMaster);	
			
			System.out.println("payment type   "+request.getParameter("paymenttype"));
			Order order=new Order();			
			// Looks the customer up again by its id so that the order refers to the stored entity.
			order.setCustomerid(customerDAO.findById(customer.getCustomerid(),false,false));
			order.setProducttype((String)session.getAttribute("producttype"));
			order.setOrderdate(new Date());	
			order.setModeofpayment(request.getParameter("paymenttype"));
			order.setBankname(request.getParameter("bankname"));
			order.setBankbranch(request.getParameter("bankbranch"));
			order.setChequeno(request.getParameter("chequeno"));
			String date=request.getParameter("chequedate");
			// Cheque fields are optional. An absent or empty chequedate leaves the date unset,
			// while a value not in dd/MM/yyyy form throws and sends the request to the failure
			// redirect.
			if(date!=null && !date.equals(""))
			{
			order.setChequedate(new SimpleDateFormat("dd/MM/yyyy").parse(date));
			}		
			session.setAttribute("customerid",customer.getCustomerid());
			
			SendMailAuthentication smtpMailSender=new SendMailAuthentication();
			// The order is persisted only if the mail sender returns true; otherwise the customer
			// and login record are still committed, without an order.
			if(smtpMailSender.sendMailWithDetail(customer, "first", null, null,order.getProducttype()))
			{
				orderDAO.makePersistent(order);
			}
			
			
			trans.commit();
		} 
		catch (Exception ex) 
		{
			trans.rollback();
			ex.printStackTrace();
			// A null product id becomes an empty string so the retry link still points at the
			// customer form.
			String productId = (String) request.getSession().getAttribute("producttype");
			return "redirect:ShowMessage.crux?redirectUrl=Customer.crux?productId=" + (productId == null ? "" : productId)
					+ "&message=Your order could not be placed";
		}
		finally
		{
			if (hibSession != null)
			{
				hibSession.close();
			}
		}
		return "redirect:GetMessage.crux";
	}
	
	@RequestMapping(value = "GetMessage.crux", method = RequestMethod.GET)
	public String getMessage(ModelMap map,HttpServletRequest request) 
	{
		map.addAttribute("msg", "message");
		return "Thanks";
	}
}
