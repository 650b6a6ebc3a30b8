/*
 * Runs the purchase, order-authentication and product-registration pages through the test server.
 * A GreenMail SMTP server is started before each test on the host and port in the messages bundle,
 * with that bundle's account, so the mails sent can be read back and counted. buy posts the
 * customer form as a new user. The tests then read the customer, order and user_master rows with
 * TestServer.value. @After stops the mail server; one test stops it midway to see a purchase whose
 * mail can't be sent.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import harness.TestServer;

/**
 * Buying, authenticating an order and registering a key. The licence mails go to a GreenMail on the
 * server and account the settings name. No product keys ship, so the last two end at the key check.
 */
public class PurchaseTest {

	private GreenMail mail;

	@Before
	public void start() throws Exception {
		TestServer.start();
		ResourceBundle settings = ResourceBundle.getBundle("messages");
		// The port is parsed from the bundle; a value that isn't a number throws here before any
		// test runs.
		mail = new GreenMail(new ServerSetup(Integer.parseInt(settings.getString("mail.smtp.port")),
				settings.getString("mail.smtp.host"), ServerSetup.PROTOCOL_SMTP));
		// The account's address is the user at localhost, with the login and password taken from
		// the settings.
		mail.setUser(settings.getString("mail.smtp.user") + "@localhost", settings.getString("mail.smtp.user"),
				settings.getString("mail.smtp.password"));
		mail.start();
	}

	@After
	public void stop() {
		// Stopping frees the SMTP port, so the next test's @Before can bind it again.
		mail.stop();
	}

	/** Orders the product type as a new customer through the pages; returns the page and the login. */
	private static String[] buy(String productType, String name) throws Exception {
		// A nanoTime suffix makes each buyer's username and mail address new, so lookups by
		// username find only this call's rows.
		String user = "buyer" + System.nanoTime();
		// The form is opened for the product type before it is posted.
		TestServer.get("Customer.crux?productId=" + productType);
		// The cheque date is posted as dd/MM/yyyy.
		String page = TestServer.post("Customer.crux", "name", name, "email", user + "@example.com", "username", user,
				"pass", "secret", "paymenttype", "Cheque", "bankname", "State Bank", "bankbranch", "Delhi",
				"chequeno", "123456", "chequedate", "25/12/2012");
		return new String[] { page, user };
	}

	@Test
	public void buyingSavesTheOrderAndMailsTheCustomer() throws Exception {
		assertTrue(TestServer.get("Purchase.crux").contains("Customer.crux?productId=multiple"));
		String[] bought = buy("multiple", "Asha Rao");
		assertTrue(bought[0], bought[0].contains("Thank you for your order"));
		String user = bought[1];
		// The password is stored in user_master as it was posted.
		assertEquals("secret", TestServer.value("select pword from user_master where userId=?", user));
		// dd/MM/yyyy, not read as month/day
		assertEquals("25/12/2012 multiple", TestServer.value("select concat(date_format(chequedate,'%d/%m/%Y'),' ',producttype)"
				+ " from `order` o join customer c on c.customerid=o.customerid where c.username=?", user));

		// Exactly one mail reaches this buyer's address.
		MimeMessage[] got = mail.getReceivedMessagesForDomain(user + "@example.com");
		assertEquals(1, got.length);
		// The subject ends with the label of the product type that was bought.
		assertTrue(got[0].getSubject(), got[0].getSubject().endsWith("Registration (Multiuser)"));
		assertTrue(((String) got[0].getContent()).contains("Dear Asha Rao"));
	}

	@Test
	public void buyingWithoutNameOrMailSavesNoOrder() throws Exception {
		// A blank name is refused, and no customer row is saved.
		String[] bought = buy("single", "");
		assertTrue(bought[0], bought[0].contains("Name is required"));
		assertNull(TestServer.value("select customerid from customer where username=?", bought[1]));

		// With the mail server stopped, the purchase still thanks the buyer and saves the
		// customer, but no order row is kept.
		mail.stop();
		bought = buy("single", "Ravi Kumar");
		assertTrue(bought[0], bought[0].contains("Thank you for your order"));
		assertNotNull(TestServer.value("select customerid from customer where username=?", bought[1]));
		assertNull(TestServer.value("select orderno from `order` o join customer c on c.customerid=o.customerid"
				+ " where c.username=?", bought[1]));
	}

	@Test
	public void authenticatingWithNoFreeKeyLeavesTheOrder() throws Exception {
		String user = buy("single", "Meena Iyer")[1];
		String orderno = TestServer.value("select orderno from `order` o join customer c on c.customerid=o.customerid"
				+ " where c.username=?", user);
		String customerid = TestServer.value("select customerid from customer where username=?", user);
		// The authentication page is opened only after logging in.
		TestServer.login();
		String page = TestServer.get("AuthenticateOrder.crux?orderId=" + orderno);
		assertTrue(page, page.contains("Authenticate order " + orderno));

		page = TestServer.post("AuthenticateOrder.crux", "orderno", orderno, "customerid.customerid", customerid,
				"producttype", "single");
		assertTrue(page, page.contains("<h2>Orders</h2>"));
		assertNull(TestServer.value("select isauth from `order` where orderno=?", orderno));
		assertEquals(1, mail.getReceivedMessagesForDomain(user + "@example.com").length);
	}

	@Test
	public void registeringWithWrongLoginOrKeyGivesTheError() throws Exception {
		String user = buy("single", "Vijay Nair")[1];
		assertTrue(TestServer.get("RegisterProduct.crux?productId=1").contains("Register the product"));
		// Both the wrong and the real password get the same message, because no key that ships can
		// match.
		for (String pass : new String[] { "wrong", "secret" }) {
			String page = TestServer.post("RegisterProduct.crux", "productid.productid", "1", "username", user,
					"pass", pass, "key1", "AAAA", "key2", "BBBB", "key3", "CCCC", "key4", "DDDD");
			assertTrue(page, page.contains("The user name, password or product key is wrong."));
		}
		// A failed registration leaves the customer's productid null.
		assertNull(TestServer.value("select productid from customer where username=?", user));
	}
}
