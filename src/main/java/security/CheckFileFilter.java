/*
 * Servlet filter that passes each request down the chain only while a fixed file path exists on
 * the server, checking it through FileChecker on every request; otherwise it forwards the request
 * to Final.jsp.
 */
package security;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class CheckFileFilter implements Filter
{
	public void destroy() {	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain) throws IOException, ServletException 
	{
		Boolean isExist=false;
		isExist=FileChecker.isFileExist("C:\\WINDOWS\\sys.dll");
		System.out.println("::Fileeeeeeeeeeeeeeee:: "+isExist);
		if(isExist){
			filterChain.doFilter(request, response);
		}else{
			// The relative path is resolved against the current request.
			request.getRequestDispatcher("Final.jsp").forward(request, response);
		}
	}
	
	public void init(FilterConfig filterConfig) throws ServletException {}			
}
