/*
 * Reads the resource /data/b plus the given index byte by byte into text and appends a space. If
 * the resource is missing or reading fails, the exception is printed and the text read so far,
 * possibly empty, is returned.
 */
package book.islami;

import java.io.InputStream;
import java.util.Vector;

public class ResourceLoader {

        Vector gs = new Vector();

        public ResourceLoader() {
        }

        public String bc(int xxj) {
        	gs.removeAllElements();
            gs.addElement(new Integer(0));
            StringBuffer sb = new StringBuffer();
            InputStream is = getClass().getResourceAsStream("/data/b" + xxj);
            try {
                int value;
                // each stored byte is one less than the character it encodes
                while ((value = is.read()) != -1) {
                    sb.append((char)(value+1));
                }
                is.close();
                sb.append(" ");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return sb.toString();
        }
}
