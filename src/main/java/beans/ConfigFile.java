/*
 * Provides one eagerly created config object that reads from the file config/config.properties,
 * with failures during the read ignored.
 */
package beans;

import java.io.File;

import upsshare.AbstractConfig;

public final class ConfigFile extends AbstractConfig {

    public static final String KEY_LOG4J_LOGGER_LEVEL = "log4j.logger.level";

    private static ConfigFile config = new ConfigFile();

    private ConfigFile() {
        try {
            path = "config";
            read();
        } catch (Exception ex) {
        }
    }

    public static ConfigFile instance() {
        return config;
    }

    /**
     * Joins the config path and file name with the platform separator, e.g.
     * config/config.properties.
     */
    public String getFile() {
        return new StringBuffer().append(path).append(File.separator).append("config.properties").toString();
    }
}
