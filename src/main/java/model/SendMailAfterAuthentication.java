package model;

import java.util.Date;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends the licence mails over SMTP. The server comes from the messages bundle on the classpath:
 * mail.smtp.host, mail.smtp.port, mail.smtp.user and mail.smtp.password.
 */
public class SendMailAfterAuthentication {

	/**
	 * Sends the HTML message from the given address to every recipient, one address per entry.
	 */
	public void postMail(String recipients[], String subject, String message, String from)
			throws MessagingException {
		ResourceBundle settings = ResourceBundle.getBundle("messages");
		final String user = settings.getString("mail.smtp.user");
		final String password = settings.getString("mail.smtp.password");

		Properties props = new Properties();
		props.put("mail.smtp.host", settings.getString("mail.smtp.host"));
		props.put("mail.smtp.port", settings.getString("mail.smtp.port"));
		props.put("mail.smtp.auth", "true");
		Session session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});

		MimeMessage mail = new MimeMessage(session);
		mail.setFrom(new InternetAddress(from));
		InternetAddress[] addressTo = new InternetAddress[recipients.length];
		for (int i = 0; i < recipients.length; i++) {
			addressTo[i] = new InternetAddress(recipients[i]);
		}
		mail.setRecipients(Message.RecipientType.TO, addressTo);
		mail.setSubject(subject);
		mail.setSentDate(new Date());
		mail.setContent(message, "text/html");
		Transport.send(mail);
	}
}
