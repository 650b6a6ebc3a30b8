package bean;

/**
 * Paging state for the list pages, put in the model as pageList. Pages are 0-based: page 0 is
 * the first page; the page count is the element count divided by the page size, rounded up.
 */
public class PagedListHolder {

	private int nrOfElements;

	private int page;

	private int pageSize;

	public PagedListHolder() {
	}

	public int getNrOfElements() {
		return nrOfElements;
	}

	public void setNrOfElements(int nrOfElements) {
		this.nrOfElements = nrOfElements;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Number of pages, rounded up; 0 when the page size is not positive or there are no elements.
	 */
	public int getPageCount() {
		if (pageSize <= 0 || nrOfElements <= 0) {
			return 0;
		}
		return (nrOfElements + pageSize - 1) / pageSize;
	}

	public boolean isFirstPage() {
		return page <= 0;
	}

	public boolean isLastPage() {
		return page >= getPageCount() - 1;
	}
}
