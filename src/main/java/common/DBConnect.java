/*
 * Opens JDBC connections to a MySQL server on localhost as root. getConnection targets the
 * database the caller names, and getMasterConnection always targets tdsmasternew. Each call loads
 * the driver and opens a new connection, which the caller must close. On a driver or SQL failure
 * the error is printed and null is returned.
 */
package common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnect {

	public Connection getConnection(String databaseName) {
		Connection con = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");
			con = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ databaseName + "?user=root&password=YOUR_DB_PASSWORD");
			// The finally block clears only the local variable, so the connection already picked
			// for return still reaches the caller.
			return con;
		} catch (ClassNotFoundException ce) {
			System.out.println("CONNECTION PROBLEM" + ce.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			con = null;
		}
		// Reached only after one of the catch blocks has run, so callers must check for null.
		return null;

	}
	
	public Connection getMasterConnection() {
		Connection con = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");
			con = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "tdsmasternew" + "?user=root&password=YOUR_DB_PASSWORD");
			return con;
		} catch (ClassNotFoundException ce) {
			System.out.println("CONNECTION PROBLEM" + ce.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			con = null;
		}
		return null;
	}

}
