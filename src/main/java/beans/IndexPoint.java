/*
 * Pairs a port index with a UPS index to mark a device's location; two points are equal exactly
 * when both indexes match.
 */
package beans;

import java.io.Serializable;

public class IndexPoint implements Serializable{
	
	private int portIndex;
	private int upsIndex;
	public IndexPoint() {
		super();
	}
	
	public IndexPoint(int portIndex, int upsIndex) {
		super();
		this.portIndex = portIndex;
		this.upsIndex = upsIndex;
	}
	public int getPortIndex() {
		return portIndex;
	}
	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}
	public int getUpsIndex() {
		return upsIndex;
	}
	public void setUpsIndex(int upsIndex) {
		this.upsIndex = upsIndex;
	}
	
	public boolean equals(Object obj) {

        if (!(obj instanceof IndexPoint)) {
            return false;
        }

        IndexPoint o = (IndexPoint) obj;
       

        return o.portIndex == portIndex&&o.upsIndex == upsIndex;
    }
	public int hashCode()
	{
		// E.g. (2, 3) hashes to 23; equals still tells apart points that share a hash.
		return portIndex*10+upsIndex;
	}
	
}
