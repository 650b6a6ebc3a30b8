/*
 * Opens MySQL connections on the local server, to a named database or to the fixed master schema.
 * Each call loads the driver and returns a new connection the caller must close, or logs the
 * failure and returns null instead of throwing.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnect {

	public Connection getConnection(String databaseName) {
		Connection con = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");

			con = DriverManager.getConnection("jdbc:mysql://localhost/" + databaseName + "?user=root&password=DB_PASSWORD");
			return con;

		} catch (ClassNotFoundException ce) {
			System.out.println("CONNECTION PROBLEM" + ce.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Clearing the local does not change the result, because the return value was fixed
			// before finally runs.
			con = null;
		}
		return null;
	}
	
	public Connection getMasterConnection() {
		Connection con = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");

			con = DriverManager.getConnection("jdbc:mysql://localhost/tdsmasternew?user=root&password=DB_PASSWORD");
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
