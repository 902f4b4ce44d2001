/*
 * Holds one agent's host name and addresses plus an ordered list of Port objects, which callers
 * grow and shrink only at the end through addNewPort and deletePort. Ports are read by list
 * position with getPort, or by their own port index with getPortByPortIndex. That lookup keeps a
 * map from port index to Port so repeated lookups skip the list scan, and deletePort empties the
 * map so it cannot hand back a removed port.
 */
package beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Agent implements Serializable {

    private String hostName;
    private String ipAddress;
    private String allRemoteIpAddress;

    /**
     * Positions here are list slots, not port indexes; a new Port has port index -1 until it is
     * set.
     */
    private ArrayList portList = new ArrayList();
    private HashMap cacheMap = new HashMap();

    public int getPortNo() {
        return portList.size();
    }

    public void addNewPort() {
        portList.add(new Port());
    }

    public void deletePort() {
        // Removes the most recently added port and forgets the cached lookups. Throws if the list
        // is empty.
        portList.remove(portList.size() - 1);
        cacheMap.clear();
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    public Port getPort(int index) {
        try {
            return (Port) portList.get(index);
        } catch (Exception ex) {
            return null;
        }
    }

    public Port getPortByPortIndex(int portIndex) {

       
        if (portIndex < 0 || portList.isEmpty()) {
            return null;
        }
        
       Port port = null;
       try{
            // A cached entry is used only if its port index still equals the key; otherwise it is
            // dropped and the list is scanned. E.g. a port cached under 3 and later renumbered to
            // 5 fails this check.
            port = (Port)cacheMap.get(new Integer(portIndex));
            if(port != null){
               if(port.getPortIndex() == portIndex){
                 return port;
               }else{
                  cacheMap.remove(new Integer(portIndex));
               }
             }     
       }catch(Exception ex){
           port = null;
       }

        // The first port in list order with a matching index wins and is cached under that index.
        for (int i = 0; i < portList.size(); ++i) {
            port = getPort(i);

            if (port != null && port.getPortIndex() == portIndex) {
                cacheMap.put(new Integer(portIndex), port);
                return port;
            }
        }
        return null;

    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getAllRemoteIpAddress() {
        return allRemoteIpAddress;
    }

    public void setAllRemoteIpAddress(String allRemoteIpAddress) {
        this.allRemoteIpAddress = allRemoteIpAddress;
    }

}
