/*
 * A Spring MVC controller for exporting and importing company databases. The GET handlers only
 * check the login session and show the ExportDB or ImportDB view. The POST to ImportDB.crux copies
 * the uploaded files into an "import" folder under the web application's root, then works out the
 * company dump's .sql name from the uploaded file names. If ExportImportService reports that the
 * company already exists, the paths are handed back to the view, and importDB later finishes the
 * import with the user's overwrite choice. Paths that arrive back from the client must resolve
 * inside the import folder before they are used.
 */
package controller;

import bean.MultiFileUploadBean;

import dao.CompanyDAO;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

import services.ExportImportService;

@Controller
public class ExportImportController {
	
	@Autowired
	private CompanyDAO companyDAO;

	
	@Autowired
	private ExportImportService importService;



	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}


	public void setImportService(ExportImportService importService) {
		this.importService = importService;
	}


	public ExportImportService getImportService() {
		return importService;
	}

	@RequestMapping(value = "/ExportDB.crux", method = RequestMethod.GET)
	public String showExportDB(@RequestParam(value = "page", defaultValue = "1") int pageNo, ModelMap map,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";

		return "ExportDB";
	}

	@RequestMapping(value = "/ImportDB.crux", method = RequestMethod.GET)
	public String showImportDB(@RequestParam(value = "page", defaultValue = "1") int pageNo, ModelMap map,
			HttpServletRequest request) {
		
			HttpSession session = request.getSession(false);
			if (session == null || session.getAttribute("user") == null)
				return "redirect:index.jsp";

			return "ImportDB";

	}


	/**
	 * Saves up to two uploaded files, one of them a "tdsmaster" file, and then imports the
	 * company, or stops to ask about an overwrite.
	 */
	@RequestMapping(value = {"/ImportDB.crux"}, method = {RequestMethod.POST})
		public String create(MultiFileUploadBean uploadItem, BindingResult result, HttpServletRequest request, HttpServletResponse response) {
				HttpSession session = request.getSession(false);
				if (session == null || session.getAttribute("user") == null)
					return "redirect:index.jsp";
				// Binding errors for the upload bean are printed, and the import page is shown
				// again without reading any file.
				if (result.hasErrors()) {
				for (ObjectError error : result.getAllErrors()) {
				System.err.println("Error: " + error.getCode() + " - " + error.getDefaultMessage());
			}
			return "ImportDB";
			}

				String fileName = null;
				InputStream inputStream = null;
				OutputStream outputStream = null;
				File uploadFile = null;
				String fileUploadPath = "";
					
				// Uploads go to the "import" folder under the real path of the web application's
				// root, which is created if it does not exist.
				fileUploadPath = request.getRealPath("/") + "import/";
				File importDir = new File(fileUploadPath);
				if (!importDir.exists())
					importDir.mkdirs();


				try {

				MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
				Map<String, MultipartFile> files = multipartRequest.getFileMap();
				uploadFile = new File(fileUploadPath); 
			if (!uploadFile.exists())
				uploadFile.mkdirs();
				uploadFile = null;		
				// Holds the saved path of each non-empty upload, in the order the file map gives
				// them; there are two slots.
				String fileArr[] = new String[2];		
				int index = 0;
				MultipartFile file = null;
				for (Iterator<MultipartFile> iterator = files.values().iterator(); iterator.hasNext();) {
	
				file = iterator.next();
			// Empty file parts are skipped and take no slot in fileArr.
			if (file.getSize() > 0) {
	
				inputStream = file.getInputStream();
			// A file larger than 10,000,000 bytes stops the whole upload at the ImportDB view; the
			// finally block closes its stream.
			if (file.getSize() > 10000000) {
	
				System.out.println("File Size: :" + file.getSize());
			return new StringBuilder("/ImportDB").toString();
			}

				System.out.println("size  :" + file.getSize());

				// keep only the base name so the upload stays inside the import directory
				fileName = new StringBuilder().append(fileUploadPath).append(new File(file.getOriginalFilename()).getName()).toString();
			
				fileArr[index] = fileName;
			    index++;
				outputStream = new FileOutputStream(fileName);
				int readBytes = 0;
				byte[] buffer = new byte[10000];
			// Copies the upload in chunks of 10000 bytes until read returns -1 at the end of the
			// stream.
			while ((readBytes = inputStream.read(buffer, 0, 10000)) != -1)
				outputStream.write(buffer, 0, readBytes);
				outputStream.flush();
				outputStream.close();
				inputStream.close();
				inputStream = null;
				outputStream = null;
				}
				}

				// Picks the uploaded file whose path does not contain "tdsmaster" as the company
				// dump. If both qualify, the later one wins.
				for (int j = 0; j < fileArr.length; j++) {	
					if (fileArr[j] != null && !fileArr[j].contains("tdsmaster")) {
						fileName = fileArr[j];
					}
				}

				// The master data is always read from the fixed name "tdsmasternew.txt" in the
				// import folder.
				String dumpFile = new StringBuilder().append(fileUploadPath).append("tdsmasternew.txt").toString(); 
				String newPath = fileName.substring(0, fileName.lastIndexOf("."));
				// Takes the name from the last "tds" up to the extension. For example,
				// ".../import/tds7_3.sql" gives dbName "tds7_3", and compFile is then the import
				// folder plus "tds7_3.sql".
				String dbName = fileName.substring(newPath.lastIndexOf("tds"), fileName.lastIndexOf("."));
				String compFile = new StringBuilder().append(fileUploadPath).append(dbName).append(".sql").toString(); 
				// If the company already exists, the paths go back to the view under the names
				// importDB reads as masterFile and compFile, so the user can choose whether to
				// overwrite.
				if (importService.isCompanyExist(dumpFile)) {
					request.setAttribute("compExist", true);
					request.setAttribute("compFile", compFile);
					request.setAttribute("masterFile", dumpFile);
					request.setAttribute("compId", true);
					return "ImportDB";
				} else {		
					importService.importData(dumpFile, compFile, "yes");
				}
	

				}catch (Exception e) {
					e.printStackTrace();
					return "redirect:ShowMessage.crux?redirectUrl=ImportDB.crux&message=The company data could not be imported";
					}finally {
					fileName = null;
					fileUploadPath = null;
					closeQuietly(inputStream);
					closeQuietly(outputStream);
					inputStream = null;
					outputStream = null;
					uploadFile = null;
					uploadItem = null;
				System.gc();}
				
	   return "redirect:ImportDB.crux?msg=yes";
	}

	/**
	 * Finishes an import after the overwrite prompt, using the paths and the overWrite choice sent
	 * back in the request.
	 */
	@RequestMapping(value = "/ImportDBOverWrite", method = RequestMethod.GET)
	public String importDB(ModelMap map, HttpServletRequest request) {
		 HttpSession session = request.getSession(false);
		 if (session == null || session.getAttribute("user") == null)
	      return "redirect:index.jsp";

		 String masterFile = request.getParameter("masterFile");
		 String compFile = request.getParameter("compFile");
		 String overWrite = request.getParameter("overWrite");
		 File importDir = new File(request.getRealPath("/") + "import/");
		 // Both paths come from the request, so they must resolve inside the import folder;
		 // otherwise the user is sent back to ImportDB.
		 if (!isInsideDirectory(importDir, masterFile) || !isInsideDirectory(importDir, compFile))
			 return "redirect:ImportDB.crux";
		 try {
			 importService.importData(masterFile, compFile, overWrite);
		 } catch (RuntimeException e) {
			 e.printStackTrace();
			 return "redirect:ShowMessage.crux?redirectUrl=ImportDB.crux&message=The company data could not be imported";
		 }
		 return "redirect:ImportDB.crux?msg=yes";
	}

	/**
	 * Canonical paths resolve ".." and links. The trailing separator means a sibling folder whose
	 * name starts with "import" does not match. A null path or an IOException gives false.
	 */
	private boolean isInsideDirectory(File dir, String path) {
		if (path == null)
			return false;
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return new File(path).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Used from finally blocks, so a failing close cannot replace the handler's own result.
	 */
	private void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
		}
	}

}
