/*
 * Rebuilds tds_daotest from the SQL template once per class and builds a Hibernate SessionFactory
 * over the annotated classes of package bean; each test wires fresh DAOs to it through dao(). No
 * web request is bound to these threads, so each DAO keeps one session open for the whole test.
 * Reading through a second DAO, which has a session of its own, shows what really reached the
 * database.
 */
package dao.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.hibernate.Hibernate;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;

import bean.BankMaster;
import bean.EmployeeMaster;
import bean.RINRIMaster;
import dao.BankDAO;
import dao.EmployeeDAO;
import dao.RINRIDAO;
import harness.TestServer;

/**
 * The rules of the generic DAO that the controllers rely on, against a company database made
 * from the template on the local MariaDB.
 */
public class GenericHibernateDAOTest {

	private static SessionFactory factory;

	@BeforeClass
	public static void database() throws Exception {
		// The path is resolved under the basedir system property, or under the working directory
		// when that property is unset.
		String template = new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."),
				"src/main/sql/tds20102011new.sql")), StandardCharsets.UTF_8);
		try (Connection c = TestServer.db("tdsmasternew"); Statement s = c.createStatement()) {
			s.execute("drop database if exists tds_daotest");
			s.execute("create database tds_daotest");
			s.execute("use tds_daotest");
			// Lines beginning with "--" are blanked and the rest is split at every semicolon, so
			// each statement runs on its own; whitespace-only fragments are skipped.
			for (String sql : template.replaceAll("(?m)^--.*$", "").split(";")) {
				if (sql.trim().length() > 0) {
					s.execute(sql);
				}
			}
		}
		DriverManagerDataSource dataSource = new DriverManagerDataSource("jdbc:mysql://localhost/tds_daotest", "root",
				"YOUR_DB_PASSWORD");
		AnnotationSessionFactoryBean bean = new AnnotationSessionFactoryBean();
		bean.setDataSource(dataSource);
		bean.setPackagesToScan(new String[] { "bean" });
		Properties properties = new Properties();
		properties.setProperty("hibernate.dialect", "org.hibernate.dialect.MySQL5InnoDBDialect");
		bean.setHibernateProperties(properties);
		bean.afterPropertiesSet();
		factory = bean.getObject();
	}

	private static <D extends GenericHibernateDAO<?, ?>> D dao(D dao) {
		dao.setSessionFactory(factory);
		return dao;
	}

	private static BankMaster bank(String name) {
		BankMaster bank = new BankMaster();
		bank.setBankName(name);
		return bank;
	}

	@Test
	public void makePersistentSetsTheIdAndFindByIdFetchesOrReferences() {
		BankDAO banks = dao(new BankDAO());
		BankMaster bank = bank("Punjab National Bank");
		// makePersistent flushes, so the very instance passed in comes back holding its generated
		// id.
		assertSame(bank, banks.makePersistent(bank));
		assertNotNull(bank.getBankId());

		BankDAO other = dao(new BankDAO());
		assertEquals("Punjab National Bank", other.findById(bank.getBankId(), false, false).getBankName());
		assertEquals("Punjab National Bank", other.findById(bank.getBankId()).getBankName());
		// For a missing id, plain lookup gives null, while reference mode hands back an
		// uninitialised proxy without reading the row.
		assertNull(other.findById(987654L, false, false));
		BankMaster reference = other.findById(987654L, false, true);
		assertNotNull(reference);
		assertFalse(Hibernate.isInitialized(reference));
	}

	@Test
	public void makeTransientLetsConstraintViolationThrough() {
		BankDAO banks = dao(new BankDAO());
		BankMaster used = banks.makePersistent(bank("Used Bank"));
		EmployeeMaster employee = new EmployeeMaster();
		employee.setEmpName("Ravi");
		employee.setPanNo("ABCPR1234K");
		employee.setBank(used);
		dao(new EmployeeDAO()).makePersistent(employee);
		try {
			// The employee points at this bank, so the flush inside makeTransient fails. That
			// method clears its session before rethrowing, which is what lets the same DAO save
			// and delete the unused bank next.
			banks.makeTransient(banks.findById(used.getBankId(), false, true));
			fail("a bank in use was deleted");
		} catch (ConstraintViolationException expected) {
		}

		BankMaster unused = banks.makePersistent(bank("Unused Bank"));
		banks.makeTransient(banks.findById(unused.getBankId(), false, false));
		assertNull(dao(new BankDAO()).findById(unused.getBankId(), false, false));
		assertNotNull(dao(new BankDAO()).findById(used.getBankId(), false, false));
	}

	@Test
	public void countsAndPages() {
		BankDAO banks = dao(new BankDAO());
		for (String name : new String[] { "Paging Bank C", "Paging Bank A", "Paging Bank B" }) {
			banks.makePersistent(bank(name));
		}
		assertEquals(3, banks.getRowCount(Restrictions.like("bankName", "Paging%")));
		// Sorted by name the banks run A, B, C, so starting at position 1 with limit 2 skips A and
		// returns B then C.
		List<BankMaster> page = banks.findWithLimit(Order.asc("bankName"), 1, 2, Restrictions.like("bankName", "Paging%"));
		assertEquals(2, page.size());
		assertEquals("Paging Bank B", page.get(0).getBankName());
		assertEquals("Paging Bank C", page.get(1).getBankName());

		// The lower-case example matches all three names anywhere, ignoring case. Limit 0 means no
		// paging, and limit 1 keeps only the first name in order.
		BankMaster example = bank("paging bank");
		assertEquals(3, banks.getRowCountByExample(example));
		assertEquals(3, banks.findByExample(example, 0, 0, Order.asc("bankName")).size());
		assertEquals("Paging Bank A", banks.findByExample(example, 0, 1, Order.asc("bankName")).get(0).getBankName());
	}

	@Test
	public void typeFilterHoldsUntilRemoved() {
		RINRIDAO parties = dao(new RINRIDAO());
		for (String type : new String[] { "RI", "RI", "NRI" }) {
			RINRIMaster party = new RINRIMaster();
			party.setCustName(type + " party");
			party.setPanNo("AAAPL1234C");
			party.setType(type);
			parties.makePersistent(party);
		}
		// The filter stays enabled on this DAO's session across calls, so the count and findAll
		// see only the NRI party. Once null arguments disable it, all three rows count again.
		parties.applyFilterOn(new String[] { "typeFilter" }, new String[] { "paramValue" }, new String[] { "NRI" });
		assertEquals(1, parties.getRowCount());
		assertEquals("NRI party", parties.findAll().get(0).getCustName());
		parties.applyFilterOn(null, null, null);
		assertEquals(3, parties.getRowCount());
	}
}
