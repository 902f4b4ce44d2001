package monitor1;

/** The command table of one UPS protocol, filled by UpsProt.initProtocol. */
public class Brasanex1Class {
    public String commandEnd;
    public String upsEnd;
    public int charDelay;
    public int readDelay;
    public String[] command = new String[159];
    public int[] readTime = new int[159];
    public int[] maxReplyLength = new int[159];
    public int[] commandMode = new int[159];
}
