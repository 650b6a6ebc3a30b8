/*
 * Backs up and restores MySQL databases by running the mysqldump and mysql command-line clients as
 * child processes. Each method builds the argument list, sends a file to the child's output (dump)
 * or input (restore), and passes the password through MYSQL_PWD. It also copies PATH from this
 * process so the clients can be found. The methods differ in how failures surface: printed, thrown
 * as IllegalStateException, or not checked at all. main is a console front end for the
 * single-database dump and restore.
 */
package common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class DatabaseDump {

	public String getSystemEnv(String varName) {
		return System.getenv(varName);
	}

	/**
	 * Splits on runs of whitespace after trimming, so " a  b " adds "a" and "b". Null, empty or
	 * blank input adds no names.
	 */
	private static void addDatabaseNames(List<String> command, String databaseNames) {
		if (databaseNames == null) {
			return;
		}
		for (String name : databaseNames.trim().split("\\s+")) {
			if (name.length() > 0) {
				command.add(name);
			}
		}
	}

	/**
	 * Without --databases, mysqldump reads the first name as the database and any further names as
	 * tables in it. Failures, including a non-zero exit code, are only printed, so the caller
	 * cannot detect them.
	 */
	public void generateDataBaseDump(String fileName, String hostName, String databseName) {

		try {
			List<String> command = new ArrayList<String>();
			command.add("mysqldump");
			command.add("--host=" + hostName);
			command.add("--user=root");
			addDatabaseNames(command, databseName);

			ProcessBuilder builder = new ProcessBuilder(command);
			builder.redirectOutput(new File(fileName));
			builder.redirectInput(ProcessBuilder.Redirect.INHERIT);
			builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Map<String, String> env = builder.environment();
			env.put("MYSQL_PWD", "YOUR_DB_PASSWORD");

			// The child's PATH is taken from the "PATH" variable; if that is unset, getenv gives
			// null, put throws, and the catch only prints it.
			env.remove("PATH");
			env.put("PATH", getSystemEnv("PATH"));

			// Waited on, so the dump file is complete when this method returns.
			int exitCode = builder.start().waitFor();
			if (exitCode != 0) {
				System.err.println("mysqldump exited with code " + exitCode);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With --databases, every name counts as a database, and the dump carries its own CREATE
	 * DATABASE and USE statements. Any failure, including the exit-code check below, is rethrown
	 * wrapped with the target file name.
	 */
	public void generateMultiDataBaseDump(String fileName, String hostName, String databseName) {

		try {

			List<String> command = new ArrayList<String>();
			command.add("mysqldump");
			command.add("--host=" + hostName);
			command.add("--user=root");
			command.add("--databases");
			addDatabaseNames(command, databseName);

			ProcessBuilder builder = new ProcessBuilder(command);
			builder.redirectOutput(new File(fileName));
			builder.redirectInput(ProcessBuilder.Redirect.INHERIT);
			builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Map<String, String> env = builder.environment();
			env.put("MYSQL_PWD", "YOUR_DB_PASSWORD");

			env.remove("PATH");
			env.put("PATH", getSystemEnv("PATH"));

			// Waited on, so a failed dump reaches the caller.
			if (builder.start().waitFor() != 0) {
				throw new IllegalStateException("mysqldump exited with an error");
			}

		} catch (Exception e) {
			throw new IllegalStateException("Dump to " + fileName + " failed", e);
		}
	}

	/**
	 * Feeds the dump file to mysql on standard input, with the first name given as the default
	 * database. The call blocks until mysql exits. A non-zero exit or a start failure becomes an
	 * IllegalStateException.
	 */
	public void restoreDataBaseDump(String fileName, String hostName, String databseName) {

		try {
			
			Process process = null;
			
			List<String> command = new ArrayList<String>();
			command.add("mysql");
			command.add("--host=" + hostName);
			command.add("--user=root");
			addDatabaseNames(command, databseName);
						
			ProcessBuilder builder = new ProcessBuilder(command);
			builder.redirectInput(new File(fileName));
			builder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
			builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Map<String, String> env = builder.environment();
			env.put("MYSQL_PWD", "YOUR_DB_PASSWORD");

			env.remove("PATH");
			env.put("PATH", getSystemEnv("PATH"));
	
			process = builder.start();
			process.waitFor();			
				
			if (process.exitValue() != 0) {
				throw new IllegalStateException("mysql exited with code " + process.exitValue());
			}
			// Logs an equivalent shell command with the password masked; it runs only after a
			// successful restore.
			System.out.println("set Path=" + getSystemEnv("path") + " mysql --host=" + hostName + " --user=root --password=**** " + databseName + " < " + fileName);
		} catch (Exception e) {
			throw new IllegalStateException("Restore of " + fileName + " failed", e);
		}
	}

	/**
	 * No database is named, so the statements act on whatever databases the file itself selects.
	 * The process is started but not waited on. The method returns while the restore may still be
	 * running, and mysql's exit status is never checked.
	 */
	public void restoreMultiDataBaseDump(String fileName, String hostName) {

		try {
			List<String> command = new ArrayList<String>();
			command.add("mysql");
			command.add("--host=" + hostName);
			command.add("--user=root");

			ProcessBuilder builder = new ProcessBuilder(command);
			builder.redirectInput(new File(fileName));
			builder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
			builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Map<String, String> env = builder.environment();
			env.put("MYSQL_PWD", "YOUR_DB_PASSWORD");

			env.remove("PATH");
			env.put("PATH", getSystemEnv("PATH"));

			builder.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The menu repeats until 0, 1 or 2 is entered. A non-numeric entry makes nextInt throw, and
	 * the outer catch prints that and ends the run. Option 2 calls System.exit, which does not run
	 * the finally block. Input is read with next(), so a path or name that contains spaces is cut
	 * at the first space.
	 */
	public static void main(String[] args) {
		Scanner scanner = new Scanner(System.in);
		
		int option = 0;
		String fileName = null;
		String hostName = null;
		
		try {
				do {			
					
						System.out.println("Enter 0 for database backup or 1 for database restore or 2 to exit");
						option = scanner.nextInt();				
					
				} while(option != 0 && option != 1 && option != 2);
			
			if(option == 0) {
				System.out.println("Enter file path with name : ");
				fileName = scanner.next();

				System.out.print("Enter host name : ");
				hostName = scanner.next();

				System.out.println("Enter database name : ");
				new DatabaseDump().generateDataBaseDump(fileName, hostName, scanner.next());
			} else if(option == 1) {
				System.out.println("Enter file path with name : ");
				fileName = scanner.next();
				
				System.out.println("Enter host name : ");
				hostName = scanner.next();

				// Restore errors arrive as IllegalStateException and are printed by the catch
				// below, so "Done" is skipped.
				new DatabaseDump().restoreDataBaseDump(fileName, hostName, "");
			} else {
				System.exit(0);
			}
						
			System.out.println("Done");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(scanner != null) {
				scanner.close();
			}
			args = null;
			fileName = null;
			hostName = null;
			scanner = null;
		}
	}

}
