package upsshare;

import java.io.File;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utilities shared by the monitor and the manager: string splitting, host name checks, the
 * configuration folder and the date and time texts of the event log.
 */
public class sutil {
    public static sutil tool = new sutil();

    /** Filled by getDateData and getTimeData when they return 1. */
    public int sutilYear, sutilMonth, sutilDay, sutilHour, sutilMin, sutilSec;

    /** Date patterns selected by data item 1102. */
    private static final String[] DATE_FORMATS = {"MM/dd/yyyy", "yyyy/MM/dd", "dd/MM/yyyy"};

    public sutil() {
    }

    /**
     * Splits s at the regular expression sep. An empty or null string gives an empty array.
     */
    public static String[] splitString(String s, String sep) {
        if (s == null || s.length() == 0)
            return new String[0];
        return s.split(sep);
    }

    /**
     * A host name or address is valid when it is a dotted IPv4 address with each part 0..255, or
     * a name made of letters, digits, '-' and '.' that resolves.
     */
    public static boolean validHostName(String host) {
        if (host == null || host.length() == 0 || host.indexOf(' ') != -1)
            return false;
        if (host.matches("[0-9.]+")) {
            String[] parts = host.split("\\.", -1);
            if (parts.length != 4)
                return false;
            for (int i = 0; i < 4; i++) {
                if (parts[i].length() == 0 || parts[i].length() > 3 || Integer.parseInt(parts[i]) > 255)
                    return false;
            }
            return true;
        }
        if (!host.matches("[A-Za-z0-9.-]+"))
            return false;
        try {
            InetAddress.getByName(host);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The configuration folder next to the working directory, ending with a separator. */
    public static String getPath() {
        return "config" + File.separator;
    }

    /**
     * Parses a date in the event log form (fmt 1: MM/dd/yyyy). Returns 1 and fills sutilYear,
     * sutilMonth and sutilDay when it parses, else 0.
     */
    public int getDateData(int fmt, String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DATE_FORMATS[fmt - 1]);
            f.setLenient(false);
            Date d = f.parse(date);
            String[] p = new SimpleDateFormat("yyyy M d").format(d).split(" ");
            sutilYear = Integer.parseInt(p[0]);
            sutilMonth = Integer.parseInt(p[1]);
            sutilDay = Integer.parseInt(p[2]);
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Parses HH:mm:ss. Returns 1 and fills sutilHour, sutilMin and sutilSec, else 0. */
    public int getTimeData(String time) {
        try {
            String[] p = time.split(":");
            int h = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), s = Integer.parseInt(p[2]);
            if (p.length != 3 || h > 23 || m > 59 || s > 59 || h < 0 || m < 0 || s < 0)
                return 0;
            sutilHour = h;
            sutilMin = m;
            sutilSec = s;
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats millis with the date format fmt (data item 1102). part 1 gives the date, 2 the time
     * and 3 both; utc 1 formats in UTC instead of local time.
     */
    public String dateLongToString(int fmt, long millis, int part, int utc) {
        String date = DATE_FORMATS[fmt >= 0 && fmt < DATE_FORMATS.length ? fmt : 0];
        String pattern = part == 1 ? date : part == 2 ? "HH:mm:ss" : date + " HH:mm:ss";
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        if (utc == 1)
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
