/*
 * Runs one SQL statement against each company database on the server. changeCompanyTable lists
 * databases named tds-something but not tdsmaster-something, puts each name into the query and
 * runs it; main uses it to add a receiptNo column to rinrimaster. The statement fields are
 * overwritten on each call, so one instance must not run two calls at once.
 */
import common.DBConnect;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class UpdateTable {

	Statement stmt = null;
	Statement stmt1 = null;
	ResultSet rs = null;

	public void changeCompanyTable(Connection con, String query) {
		String sql = null;
		String query1 = null;
		try {
			stmt = con.createStatement();
			// Updates need a second statement because executing on stmt would close the result set
			// driving the loop.
			stmt1 = con.createStatement();

			// run the query against every company database, skipping the master ones
			sql = "show databases where `database` like 'tds%' and `database` not like 'tdsmaster%'";
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				try {
					// replace swaps every occurrence, so for database tdsabc "ALTER TABLE
					// `dbName`.t" becomes "ALTER TABLE `tdsabc`.t".
					query1 = query.replace("dbName", rs.getString("database"));
					System.out.println(query1);
					stmt1.executeUpdate(query1);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (stmt != null) {
					// Closing stmt also closes rs; the connection stays open for the caller to
					// close.
					stmt.close();
				}
				if (stmt1 != null) {
					stmt1.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {

		String compQuery = null;
		compQuery = "ALTER TABLE `dbName`.rinrimaster ADD COLUMN `receiptNo` varchar(25) default NULL";
		Connection con = new DBConnect().getMasterConnection();
		UpdateTable updateTable = new UpdateTable();
		updateTable.changeCompanyTable(con, compQuery);
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e1) {
		}
	}
}
