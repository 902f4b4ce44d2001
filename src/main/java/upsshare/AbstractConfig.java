package upsshare;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A key=value configuration file under the folder in path; subclasses name the file.
 */
public abstract class AbstractConfig {
    protected String path;
    private Properties props = new Properties();

    public abstract String getFile();

    protected void read() throws IOException {
        InputStream in = new FileInputStream(getFile());
        try {
            props.load(in);
        } finally {
            in.close();
        }
    }

    public String get(String key) {
        return props.getProperty(key);
    }
}
