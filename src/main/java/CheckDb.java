/*
 * Serves an admin-only HTML page that lists user ids from the master user table. doGet checks the
 * existing session for an admin UserMaster, opens a master connection, writes one escaped id per
 * line and then releases the JDBC objects.
 */
import bean.UserMaster;
import common.DBConnect;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.util.HtmlUtils;

public class CheckDb extends HttpServlet {

	
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The user list is for the administrator only.
		HttpSession session = request.getSession(false);
		UserMaster user = session == null ? null : (UserMaster) session.getAttribute("user");
		// The type check ignores case, so "Admin" passes; a missing user or type is refused with
		// 403.
		if (user == null || user.getUserType() == null || !user.getUserType().equalsIgnoreCase("admin")) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		String sql = null;
		int rowIndex = 0;
		int i = 0;
		try {
			con = new DBConnect().getMasterConnection();
			stmt = con.createStatement();
			System.out.println("HekloooConnection");
			sql = "select userId,pword from user_master";
			rs = stmt.executeQuery(sql);
			System.out.println("HekloooConnection" + sql);
			int colCount = 0;
			while (rs.next()) {
				colCount++;
				// Escaping makes characters such as < or & show as text, not markup.
				out.println(HtmlUtils.htmlEscape(rs.getString(1)));
				
				
			}
			rs.close();
			stmt.close();
			con.close();
			
			out.println("Data is saved in excel file.");
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServletException(e);
		} finally {
			// These repeat the closes in the try so resources are still released when an exception
			// skipped them; closing a closed JDBC object has no effect.
			try { if (rs != null) rs.close(); } catch (Exception ignore) { }
			try { if (stmt != null) stmt.close(); } catch (Exception ignore) { }
			try { if (con != null) con.close(); } catch (Exception ignore) { }
		}
	}

}
