/*
 * Lazily creates a single manager that attaches a size-limited rolling file appender to the log4j
 * root logger and sets the root level from the config file. debug, info and error pass straight to
 * the root logger. isDebug reports whether the configured level was DEBUG.
 */
package beans;

import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LogFileManager {

    public static final String LOG_FILENAME = "mymanager.log";
    private boolean isDebug = false;
    private static LogFileManager instance = null;
    private Logger logger = Logger.getRootLogger();

    private LogFileManager() {

        PatternLayout pl = new PatternLayout();
        pl.setConversionPattern("%d{yyyy-MM-dd HH:mm:ss} %5p - %m%n");

        try {
            // Writes to mymanager.log under the working directory, rolling at 50 KB and keeping up
            // to five old files. If the file cannot be opened, setLevel is skipped, leaving the
            // root level as it was and isDebug false.
            RollingFileAppender rfa = new RollingFileAppender(pl, LOG_FILENAME);
            rfa.setMaximumFileSize(50 * 1024);
            rfa.setMaxBackupIndex(5);
            logger.addAppender(rfa);

            this.setLevel();
        } catch (IOException ex) {
        }
    }

    private void setLevel() {

        ConfigFile config = ConfigFile.instance();
        // An absent or empty config value falls back to DEBUG.
        String levelString = "DEBUG";

        String configLevel = config.get(ConfigFile.KEY_LOG4J_LOGGER_LEVEL);
        if (configLevel != null && !"".equals(configLevel)) {
            levelString = configLevel;
        }

        // This runs before the new level is set, so whether it appears depends on the root
        // logger's previous level.
        logger.info("LogFileManager : setLevel() : ConfigFile: " + ConfigFile.KEY_LOG4J_LOGGER_LEVEL + "=" + levelString);

        if ("FATAL".equalsIgnoreCase(levelString)) {
            logger.setLevel(Level.FATAL);
        } else if ("ERROR".equalsIgnoreCase(levelString)) {
            logger.setLevel(Level.ERROR);
        } else if ("WARN".equalsIgnoreCase(levelString)) {
            logger.setLevel(Level.WARN);
        } else if ("INFO".equalsIgnoreCase(levelString)) {
            logger.setLevel(Level.INFO);
        } else if ("DEBUG".equalsIgnoreCase(levelString)) {
            logger.setLevel(Level.DEBUG);
            isDebug = true;
        } else {
            logger.setLevel(Level.INFO);
            isDebug = false;
        }
    }

    public static LogFileManager getInstance() {
        if (instance == null) {
            // The first call builds the appender and reads the level; later calls return the same
            // object.
            instance = new LogFileManager();
        }
        return instance;
    }

    public void debug(String str) {
        logger.debug(str);
    }

    public void info(String str) {
        logger.info(str);
    }

    public void error(String error) {
        logger.error(error);
    }

    public boolean isDebug() {
        return isDebug;
    }

}
