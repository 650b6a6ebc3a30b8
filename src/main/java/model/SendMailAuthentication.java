/*
 * Builds an HTML email for a customer at one of two purchase steps and sends it through
 * SendMailAfterAuthentication.postMail, reporting the outcome as a boolean. The step name chooses
 * the subject and body, and the product type sets a label used in them. For a step other than
 * "first" or "second", subject and body stay null when passed on. Any exception inside the method,
 * including a refused send, makes the result false rather than propagating.
 */
package model;

import bean.Customer;

import javax.mail.SendFailedException;

public class SendMailAuthentication {

	/**
	 * stepDone chooses the message, ignoring case: "first" confirms the purchase, and "second"
	 * carries the key in code and a link built from productId.
	 */
	public boolean sendMailWithDetail(Customer customer,String stepDone, String code, Long productId, String prodtype){
		boolean isSuccessfullySent=true;
		try {

			SendMailAfterAuthentication sendMailAuthentication = new SendMailAfterAuthentication();

			String emailMsgTxt = null;
			String emailSubjectTxt = null;
			// The customer's address is the only entry in the recipient list handed to postMail.
			String emailList[] = {customer.getEmail()};

			System.out.println("Product type   "+prodtype);

			// Any prodtype other than "multiple" in any case, including null, becomes
			// "Singleuser"; for example "MULTIPLE" gives "Multiuser" and "single" gives
			// "Singleuser". The label appears in both subjects and in the first-step body.
			if(prodtype!=null && prodtype.equalsIgnoreCase("multiple"))
				prodtype="Multiuser";
			else
				prodtype="Singleuser";

			// First step: tells the customer that a key and link will follow; code and productId
			// are not used in this branch.
			if(stepDone!=null && stepDone.equalsIgnoreCase("first")){
				emailMsgTxt = "<HTML><HEAD></head>";
				emailMsgTxt += "<span style='font:timesnewroman;font-size:16'  >Dear "+customer.getName()+"<BR><BR>";

				emailMsgTxt +="Thank you for purchasing TDS 8.0 ("+prodtype+")<BR><BR>";
				emailMsgTxt +="After successful transaction you'll receive an email with key and link. ";
				emailMsgTxt +="Kindly click on that link and fill key no. to validate your software<BR><BR></span>";

				emailMsgTxt +="<span style='font:arial;font-size:14'  >Thanks<BR>";
				emailMsgTxt +="Support team<BR>";
				emailMsgTxt +="Acme Support Co <BR>";
				emailMsgTxt +="011-00000000, 00000000, 00000001, 00000002 <BR><BR><BR><BR></span>";

				emailMsgTxt +="<span style='font:arial;font-size:12'  >DISCLAIMER: This email and any files transmitted with it are for the ole use of the intended recipient(s) and may contains confidential and privileged information. If you are not the intended recipient, please contact the sender by reply e-mail and destroy all copies and the original message. Any unauthorized review, use, disclosure, dissemination, forwarding, printing or copying of this email or any action taken in reliance on this email is strictly prohibited and may be unlawful. The recipient acknowledges that ACME SUPPORT CO, is unable to exercise control or ensure or guarantee the integrity of/over the contents of the information contained in email transmissions and further acknowledges that any views expressed in this message are those of the individual sender and no binding nature of the message shall be sender and no binding nature of the message shall be implied or assumed unless the sender does so expressly with due authority of ACME SUPPORT CO. </span>";
				emailMsgTxt +="</html>";
				emailSubjectTxt="Confirmation of PSS eTDS 8.0 Registration ("+prodtype+")";
			}else if(stepDone!=null && stepDone.equalsIgnoreCase("second")){
				emailMsgTxt = "<HTML><HEAD></head>";
				emailMsgTxt += "<span style='font:timesnewroman;font-size:16'  >Dear "+customer.getName()+"<BR><BR>";

				emailMsgTxt +="Your authentication is successfully done<BR><BR>";
				emailMsgTxt +="your product key is <BR><BR>"+code+"<br><BR>";
				emailMsgTxt +="Kindly click on the following link and fill key no. to validate your software<BR>";
				emailMsgTxt +="<a href='http://app-host.example:8080/TDS 8.0/RegisterProduct.crux?productId="+productId+"' >Click here to validate your software</a><BR><BR><BR>";

				emailMsgTxt +="</span><span style='font:arial;font-size:14'  >Thanks<BR>";
				emailMsgTxt +="Support team<BR>";
				emailMsgTxt +="Acme Support Co <BR>";
				emailMsgTxt +="011-00000000, 00000000, 00000001, 00000002 <BR><BR><BR><BR></span>";

				emailMsgTxt +="<span style='font:arial;font-size:12'  >DISCLAIMER: This email and any files transmitted with it are for the ole use of the intended recipient(s) and may contains confidential and privileged information. If you are not the intended recipient, please contact the sender by reply e-mail and destroy all copies and the original message. Any unauthorized review, use, disclosure, dissemination, forwarding, printing or copying of this email or any action taken in reliance on this email is strictly prohibited and may be unlawful. The recipient acknowledges that ACME SUPPORT CO, is unable to exercise control or ensure or guarantee the integrity of/over the contents of the information contained in email transmissions and further acknowledges that any views expressed in this message are those of the individual sender and no binding nature of the message shall be sender and no binding nature of the message shall be implied or assumed unless the sender does so expressly with due authority of ACME SUPPORT CO. </span>";
				emailMsgTxt +="</html>";

				emailSubjectTxt="Product Key for PSS eTDS 8.0 ("+prodtype+")";
			}

			System.out.println("Sending mail to "+customer.getEmail());
			// The sender address is fixed; subject and body are whatever the matching branch set
			// above.
			sendMailAuthentication.postMail(emailList, emailSubjectTxt, emailMsgTxt, "sender@mailer.example");
		}catch(SendFailedException sfe){
			isSuccessfullySent=false;
		}catch (Exception e) {
			e.printStackTrace();
			isSuccessfullySent=false;
		}
		// True only when postMail returned without throwing.
		return isSuccessfullySent;
	}
			
}
