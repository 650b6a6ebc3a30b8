/*
 * Reports whether a path exists on the file system, returning false instead of propagating any
 * exception.
 */
package security;

import java.io.File;

public class FileChecker {
	public static Boolean isFileExist(String pathName) 
	{
		Boolean isExist=false;
		try
		{
			File f = new File(pathName);
			if(f.exists())
			{
				isExist=true;	
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}finally{	System.gc();	}
		return isExist;
	}
}
