/*
 * Takes Excel uploads for the employee master and for RI or NRI master data. The GET handlers fill
 * the shared UploadExcel view with the form action, type, title and any msg carried in the query
 * string. The POST handlers check the login and check the file name's extension. They then copy
 * the upload into an Excel folder under the web application's real path and pass the saved path
 * and extension to UploadExcelService. They redirect back to the matching GET page with an
 * HTML-formatted message. The RI handlers carry type through every redirect so the page keeps its
 * title.
 */
package controller;

import bean.UploadItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;

import services.UploadExcelService;

@Controller
public class UploadExcel {

	/**
	 * Set by Spring; both POST handlers call it once the file has been saved to disk.
	 */
	@Autowired
	UploadExcelService uploadExcelService = null;

	/**
	 * msg is read from the query string, with an absent value treated as empty, so a POST
	 * handler's redirect message appears on this page. type is always EMPLOYEE here.
	 */
	@RequestMapping(value = "/UserMasterUpload.crux", method = RequestMethod.GET)
	public String showHome(ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		String msg = "";
		msg = request.getParameter("msg") == null ? "" : request
				.getParameter("msg");
		System.out.println("msg:: " + msg);
		if (session != null && session.getAttribute("user") != null) {
			map.addAttribute("uploadItem", new UploadItem());
			map.addAttribute("msg", msg);
			map.addAttribute("action", "UserMasterUpload.crux");
			map.addAttribute("type", "EMPLOYEE");
			map.addAttribute("title", "Upload Employee Master File");
			return "UploadExcel";
		} else {
			return "redirect:index.jsp";
		}

	}

	@RequestMapping(value = "/UserMasterUpload.crux", method = RequestMethod.POST)
	public String create(UploadItem uploadItem, BindingResult result,
			HttpServletRequest request) {
		System.out.println("UserMasterUpload.crux");
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		MultipartFile file = uploadItem.getFileData();
		String fileName = null;
		InputStream inputStream = null;
		OutputStream outputStream = null;
		// baseName drops any directory part that the client sent with the file name, so only the
		// bare name is used for the saved path.
		String fName = baseName(file.getOriginalFilename());
		// Names under five characters are refused, since "a.xls" is the shortest name with an
		// extension. This also keeps the substring calls below in range.
		if (fName != null && fName.length() < 5) {
			return "redirect:UserMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Please Select xls or xlsx type file.</i></strong></font>";
		}
		// The extension is taken as the last three characters and widened to four when they are
		// not xls. For example, "emp.xlsx" gives "lsx", then "xlsx"; "emp.xls" stays "xls";
		// "emp.csv" gives ".csv", which the next check rejects.
		String fType = fName.substring(fName.length() - 3, fName.length());
		String msg = "";
		if (fType != null && !fType.trim().equalsIgnoreCase("xls")) {
			fType = fName.substring(fName.length() - 4, fName.length());
		}
		System.err.println("-------------------------------------------");
		System.err.println("File Name: " + fName);
		System.err.println("File Type: " + fType);
		System.err.println("Content Type: " + file.getContentType());
		System.err.println("File Size: " + file.getSize());
		System.err.println("-------------------------------------------");
		// Only the computed extension decides acceptance; the content-type comparison is printed
		// and never affects the result.
		if (file != null && !fName.equals("") && !fType.equalsIgnoreCase("xls")
				&& !fType.equalsIgnoreCase("xlsx")) {
			System.out
					.println(file
							.getContentType()
							.equalsIgnoreCase(
									"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
			return "redirect:UserMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Only xls or xlsx files are allowed.</i></strong></font>";
		}

		// Binding errors are only logged, and the user is redirected with no message.
		if (result.hasErrors()) {
			for (ObjectError error : result.getAllErrors()) {
				System.err.println("Error: " + error.getCode() + " - "
						+ error.getDefaultMessage());
			}
			System.out.println("eee");
			return "redirect:UserMasterUpload.crux";
		}

		try {
			// A non-empty upload is copied in chunks of 1,000,000 bytes to a path built with
			// backslash separators. A file already saved under the same name is overwritten. An
			// empty upload is sent back with the select-a-file message.
			if (file.getSize() > 0) {
				inputStream = file.getInputStream();
				System.out.println("size::" + file.getSize());
				fileName = request.getRealPath("") + "\\Excel\\"
						+ fName;
				System.out.println("fileName:: " + fileName);
				outputStream = new FileOutputStream(fileName);
				int readBytes = 0;
				byte[] buffer = new byte[1000000];
				while ((readBytes = inputStream.read(buffer, 0, 1000000)) != -1) {
					outputStream.write(buffer, 0, readBytes);
				}
				outputStream.flush();

				// The service reads the saved copy, not the upload stream, so the copy must be
				// complete and flushed first.
				msg = uploadExcelService.uploadEmployeeMaster(fileName, fType);
				System.out.println("msg:: " + msg);
			} else if (file.getSize() == 0) {
				return "redirect:UserMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Please Select xls or xlsx type file.</i></strong></font>";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception during the copy or the import replaces msg, which the length check
			// below then shows in red.
			msg = "Error while uploading data";
		} finally {
			// Both streams are closed here on every path, output first. Failures while closing are
			// only printed.
			try {
				if (outputStream != null) {
					outputStream.close();
				}

				if (inputStream != null) {
					inputStream.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The service's reply is judged by its length. Empty or under four characters counts as
		// success and is shown as a record count, so "25" gives "Data Uploaded Successfully. 25
		// Record(s) inserted." Anything longer, such as "Error while uploading data", is shown in
		// red as an error.
		if (msg.equals("") || msg.length() < 4) {
			return "redirect:UserMasterUpload.crux?msg=<font color='green' size='2'><strong><i>Data Uploaded Successfully. "
					+ msg + " Record(s) inserted.</i></strong></font>";
		} else {
			return "redirect:UserMasterUpload.crux?msg=<font color='red' size='2'><strong><i>"
					+ msg + ".</i></strong></font>";
		}

	}

	/**
	 * type comes from the query string, with an absent value treated as empty. The title is set
	 * only for RI or NRI, compared without regard to case; any other type leaves the title unset.
	 */
	@RequestMapping(value = "/RIMasterUpload.crux", method = RequestMethod.GET)
	public String uploadRIMasterExcel(ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		String msg = "";
		String type = request.getParameter("type") == null ? "" : request
				.getParameter("type");
		msg = request.getParameter("msg") == null ? "" : request
				.getParameter("msg");
		System.out.println("msgRI:: " + msg);
		if (session != null && session.getAttribute("user") != null) {
			map.addAttribute("uploadItem", new UploadItem());
			map.addAttribute("msg", msg);
			map.addAttribute("action", "RIMasterUpload.crux");
			map.addAttribute("type", type);
			if (type.equalsIgnoreCase("RI")) {
				map.addAttribute("title", "Upload RI Master File");
			} else if (type.equalsIgnoreCase("NRI")) {
				map.addAttribute("title", "Upload NRI Master File");
			}
			return "UploadExcel";
		} else {
			return "redirect:index.jsp";
		}

	}

	/**
	 * Follows the same steps as the employee upload. The difference is that type is read from the
	 * form's name field, passed to uploadRIMaster and added to every redirect.
	 */
	@RequestMapping(value = "/RIMasterUpload.crux", method = RequestMethod.POST)
	public String uploadRIMasterExcel(UploadItem uploadItem,
			BindingResult result, HttpServletRequest request) {
		System.out.println("RIMasterUpload.crux");
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		MultipartFile file = uploadItem.getFileData();
		String fileName = null;
		String type = null;
		InputStream inputStream = null;
		OutputStream outputStream = null;
		String fName = baseName(file.getOriginalFilename());
		type = uploadItem.getName();
		if (fName != null && fName.length() < 5) {
			return "redirect:RIMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Please Select xls or xlsx type file.</i></strong></font>&type="
					+ type;
		}
		String fType = fName.substring(fName.length() - 3, fName.length());
		String msg = "";
		if (fType != null && !fType.trim().equalsIgnoreCase("xls")) {
			fType = fName.substring(fName.length() - 4, fName.length());
		}
		System.err.println("-------------------------------------------");
		System.err.println("File Name: " + fName);
		System.err.println("File Type: " + fType);
		System.err.println("Content Type: " + file.getContentType());
		System.err.println("File Size: " + file.getSize());
		System.err.println("-------------------------------------------");
		if (file != null && !fName.equals("") && !fType.equalsIgnoreCase("xls")
				&& !fType.equalsIgnoreCase("xlsx")) {
			System.out
					.println(file
							.getContentType()
							.equalsIgnoreCase(
									"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
			return "redirect:RIMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Only xls or xlsx files are allowed.</i></strong></font>&type="
					+ type;
		}

		if (result.hasErrors()) {
			for (ObjectError error : result.getAllErrors()) {
				System.err.println("Error: " + error.getCode() + " - "
						+ error.getDefaultMessage());
			}
			System.out.println("eee");
			return "redirect:RIMasterUpload.crux?type=" + type;
		}
		try {
			if (file.getSize() > 0) {
				inputStream = file.getInputStream();
				System.out.println("size::" + file.getSize());
				fileName = request.getRealPath("")
						+ "\\Excel\\" + fName;
				System.out.println("fileName:: " + fileName);
				outputStream = new FileOutputStream(fileName);
				int readBytes = 0;
				byte[] buffer = new byte[1000000];
				while ((readBytes = inputStream.read(buffer, 0, 1000000)) != -1) {
					outputStream.write(buffer, 0, readBytes);
				}
				outputStream.flush();

				msg = uploadExcelService.uploadRIMaster(fileName, fType, type);
				System.out.println("msg:: " + msg);
			} else if (file.getSize() == 0) {
				return "redirect:RIMasterUpload.crux?msg=<font color='red' size='2'><strong><i>Please Select xls or xlsx type file.</i></strong></font>&type="
						+ type;
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg = "Error while uploading data";
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}

				if (inputStream != null) {
					inputStream.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (msg.equals("") || msg.length() < 4) {
			return "redirect:RIMasterUpload.crux?msg=<font color='green' size='2'><strong><i>Data Uploaded Successfully. "
					+ msg
					+ " Record(s) inserted.</i></strong></font>&type="
					+ type;
		} else {
			return "redirect:RIMasterUpload.crux?msg=<font color='red' size='2'><strong><i>"
					+ msg + ".</i></strong></font>&type=" + type;
		}

	}

	/**
	 * Cuts the name after its last '/' or '\'. When neither is present, lastIndexOf returns -1, so
	 * idx + 1 is 0 and the whole name is kept. "C:\data\ri.xlsx" becomes "ri.xlsx", and null is
	 * returned as null.
	 */
	private static String baseName(String name) {
		if (name == null) {
			return null;
		}
		int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return name.substring(idx + 1);
	}

}
