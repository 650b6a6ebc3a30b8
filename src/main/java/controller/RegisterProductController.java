/*
 * Spring MVC controller behind a product registration form. The GET shows the form with the chosen
 * product preset. The POST checks the customer's credentials, then the product key, then links the
 * product to that customer. No session is checked. The POST always renders the Thanks view, and
 * msg is "success" only when both checks pass.
 */
package controller;

import bean.Customer;

import dao.CustomerDAO;
import dao.ProductDAO;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * This class is the RegisterProductController, here the customer's login and
 * product key are checked and, if both are valid, the product ID is assigned
 * to the customer.
 */
@Controller
public class RegisterProductController {

	@Autowired
	private CustomerDAO customerDAO;
	@Autowired
	private ProductDAO productDAO;
	@Autowired
	private Validator validator;
	
	public void setCustomerDAO(CustomerDAO customerDAO) {
		this.customerDAO = customerDAO;
	}

	public void setProductDAO(ProductDAO productDAO) {
		this.productDAO = productDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	/**
	 * This method loading the registration page for the given product.
	 */
	@RequestMapping(value="RegisterProduct.crux",method=RequestMethod.GET)
	public String getProductRegistration(ModelMap map, HttpServletRequest request){
		try {
			// A missing or non-numeric productId makes parseLong throw; the catch prints it and
			// the view renders without a customer attribute.
			String productId = request.getParameter("productId");
			Customer customer = new Customer();
			
				customer.setProductid(productDAO.findById(Long.parseLong(productId)));
			map.addAttribute("customer",customer);
			System.out.println("Register Product Controller ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "RegisterProduct";
	}
	
	/**
	 * This method is the validate the login id and password, If It's ok then it's
	 * check the product key and assign the product Id to the customer.
	 */
	@RequestMapping(value="RegisterProduct.crux",method=RequestMethod.POST)
	public String validateProduct(@ModelAttribute("customer") Customer customer,
								  BindingResult result,
								  ModelMap map,
								  HttpServletRequest request){
		try {
			System.out.println("Product id "+customer.getProductid());
			System.out.println("Product Key "+(request.getParameter("key")==null?null:"****"));
			System.out.println("username "+request.getParameter("username"));
			System.out.println("password "+(request.getParameter("pass")==null?null:"****"));
			String userName = request.getParameter("username")==null?"":request.getParameter("username");
			String pass = request.getParameter("pass")==null?"":request.getParameter("pass");			
			String productKey1=request.getParameter("key1")==null?"":request.getParameter("key1");
			String productKey2=request.getParameter("key2")==null?"":request.getParameter("key2");
			String productKey3=request.getParameter("key3")==null?"":request.getParameter("key3");;
			String productKey4=request.getParameter("key4")==null?"":request.getParameter("key4");;
			// The key arrives in four fields joined with hyphens: A, B, C and D become "A-B-C-D",
			// and four empty fields become "---".
			String productKey=productKey1+"-"+productKey2+"-"+productKey3+"-"+productKey4;
			System.out.println("productKeyproductKey productKeyproductKey productKey productKey productKey    "+"****");
			Long productId ;
			// Product id from the bound form, 0 when the form carried no product or no product id.
			productId = customer.getProductid()==null||customer.getProductid().getProductid()==null?0L:customer.getProductid().getProductid();
			// The bound customer is replaced by the object returned for these credentials, so
			// later calls use its customer id rather than anything bound from the form.
			customer = customerDAO.checkCustomer(userName,pass);
			if(customer==null){
				map.addAttribute("msg","Error");
				return "Thanks";
			}
			System.out.println("productId "+productId);
			System.out.println("CUstoemrId "+customer.getCustomerid());
			// Only when checkKeyWithUser accepts this key for this customer is the product
			// assigned and msg set to success.
			if(productDAO.checkKeyWithUser(customer.getCustomerid(), productKey)){
				System.out.println("Inside if condition ");
				customerDAO.assignProductIdToCustomer(customer.getCustomerid(),productId);
				map.addAttribute("msg","success");
				return "Thanks";
			}
			// Reached when the key check fails; an exception skips this line and leaves msg unset.
			map.addAttribute("msg","Error");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "Thanks";
	}
}
