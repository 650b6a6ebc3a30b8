/*
 * Handles order authentication: a GET shows a paged order list with an optional selected order,
 * and a POST issues a product key for an order. The POST opens its own Hibernate session and
 * transaction, takes a product from ProductDAO, and mails its key and id to the order's customer.
 * Only when the mail method reports success are the order marked authenticated and the product
 * assigned to that customer. Every POST ends with a redirect to the list, whether or not it
 * succeeded.
 */
package controller;

import bean.Order;
import bean.PagedListHolder;
import bean.Product;

import dao.CustomerDAO;
import dao.OrderDAO;
import dao.ProductDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import model.SendMailAuthentication;

import org.hibernate.Transaction;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class OrderController {

	@Autowired
	private OrderDAO orderDAO;
	@Autowired
	private ProductDAO productDAO;
	@Autowired
	private CustomerDAO customerDAO;


	public void setOrderDAO(OrderDAO orderDAO) {
		this.orderDAO = orderDAO;
	}

	public void setProductDAO(ProductDAO productDAO) {
		this.productDAO = productDAO;
	}
	
	public void setCustomerDAO(CustomerDAO customerDAO) {
		this.customerDAO = customerDAO;
	}
	
	@RequestMapping(value = "AuthenticateOrder.crux", method = RequestMethod.GET)
	public String getOrder(@RequestParam(value="page", defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request) {		
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			List<Order> orderList = null;
			Order order = null;
			int pageSize = 10;
			// The list is not filtered, so the count covers every order; with 10 rows, page 2
			// starts at offset 10.
			int nrOfElements = orderDAO.getRowCount();
			int startRowPos = pageSize*pageNo-pageSize;
			PagedListHolder listHolder=new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			
			orderList = orderDAO.findWithLimit(null,startRowPos,pageSize);
			String orderId =request.getParameter("orderId");
			if(orderId!=null && orderId.trim().length()>0) {
				order = orderDAO.findById(Long.parseLong(orderId), false, false);
				// The "show" flag is set only when a particular order was requested, so the view
				// can tell a selected order apart from an empty one.
				map.addAttribute("show", "yes");
			}	
			else {
				order = new Order();
			}
			map.addAttribute("pageList", listHolder);
			map.addAttribute("orderList", orderList);
			map.addAttribute("order", order);
			return "Order";
			}
		else return "redirect:index.jsp";
	}
	
	@RequestMapping(value="/AuthenticateOrder.crux", method=RequestMethod.POST)
	public String saveOrder(@RequestParam(value="page", defaultValue="1")int pageNo, @ModelAttribute("order")Order order,BindingResult result,ModelMap map, HttpServletRequest request){	
		Transaction trans = null;
		org.hibernate.Session sess = null;
		try {
			HttpSession session = request.getSession(false);
			// The login check sits inside the try, so an unauthenticated POST still passes through
			// the finally block, which then has no session to close.
			if (session==null || session.getAttribute("user")==null) {
				return "redirect:index.jsp";
			}
			sess = orderDAO.getSessionFactory().openSession();
			trans=sess.beginTransaction();
			trans.begin();
			
			Product product = productDAO.getNewKey();
			System.out.println("Product type in OrderController    "+order.getProducttype());
			SendMailAuthentication	smtpMailSender = new SendMailAuthentication();
			// the product is only assigned once the key mail has been sent
			if(smtpMailSender.sendMailWithDetail(customerDAO.findById(order.getCustomerid().getCustomerid(), false, false),"second",product.getProductkey(),product.getProductid(),order.getProducttype()))
			{
				orderDAO.assignAuthenticateToOrder(order.getOrderno());
				productDAO.assignCustomerToProduct(order.getCustomerid().getCustomerid(), product.getProductid());
			}
			// Commit runs even when the mail was not sent, in which case no assignment was made.
			trans.commit();
		}
		catch (Exception e) {
			e.printStackTrace();
			// trans stays null if an exception happens before the transaction begins, so rollback
			// is only tried once it exists.
			if (trans!=null) {
				trans.rollback();
			}
		}
		finally {
			if (sess!=null) {
				sess.close();
			}
		}
		// The page number is not carried over, so the list reopens at page 1 after every POST.
		return "redirect:AuthenticateOrder.crux";
	}
	
}
