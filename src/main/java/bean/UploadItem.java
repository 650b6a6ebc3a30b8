package bean;

import org.springframework.web.multipart.commons.CommonsMultipartFile;

/**
 * Command bean of the Excel upload forms: the uploaded file and, for the RI/NRI master upload,
 * the master type.
 */
public class UploadItem {

	private String name;

	private CommonsMultipartFile fileData;

	public UploadItem() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CommonsMultipartFile getFileData() {
		return fileData;
	}

	public void setFileData(CommonsMultipartFile fileData) {
		this.fileData = fileData;
	}
}
