// Stand-in for the SNMP manager module's config file helper (brasanex.tool.ConfigTool), which cannot be had.
package brasanex.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** A key=value file (java.util.Properties format). */
public class ConfigTool {
    private final String file;
    private final Properties props = new Properties();

    public ConfigTool(String file) {
        this.file = file;
    }

    /** The value of key, 0 if missing or not a number. */
    public int getInt(String key) {
        try {
            return Integer.parseInt(props.getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void putInt(String key, int v) {
        props.setProperty(key, String.valueOf(v));
    }

    public void readFromFile() throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            props.clear();
            props.load(in);
        }
    }

    public void writeToFile() throws IOException {
        File parent = new File(file).getAbsoluteFile().getParentFile();
        if (parent != null)
            parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        }
    }
}
