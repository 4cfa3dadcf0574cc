/*
 * Copies a resource from the classpath root into a target directory under the same name, replacing
 * any existing file; any failure is only printed as a stack trace.
 */
package jaldezo.util;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class JarUtil {

	public void extractFromJar(String dateiname, String zielverzeichnis) {

		try (InputStream is = JarUtil.class.getResourceAsStream("/" + dateiname)) {
			
			if(is == null)
				throw new FileNotFoundException(dateiname + " ist nicht im Jar");
			
			Files.copy(is, Paths.get(zielverzeichnis, dateiname), StandardCopyOption.REPLACE_EXISTING);
			
		}
		
		catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
	}

}
