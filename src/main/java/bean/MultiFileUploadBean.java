package bean;

/**
 * Command bean of the import form. It has no properties: the uploaded files are read from the
 * multipart request itself.
 */
public class MultiFileUploadBean {

	public MultiFileUploadBean() {
	}
}
