/*
 * A servlet also marked as a Spring controller whose GET and POST handlers only print the DAO
 * reference to standard output; neither writes anything to the response.
 */
package controller;

import dao.NatureOfPaymentDAO;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AutocompleteServlet extends HttpServlet{
	
	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * The DAO can come from field injection or from this setter; init does nothing, so there is no
	 * other source.
	 */
	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		
		// The printed value is null when no DAO was injected or set.
		System.out.println("nature of p : "+natureOfPaymentDAO);
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		System.out.println("nature of p : "+natureOfPaymentDAO);
		
	}

	@Override
	public void init() throws ServletException {
	}


	
	
}
