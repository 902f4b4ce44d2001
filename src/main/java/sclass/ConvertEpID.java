/*
 * Maps single-bit extended status values to event IDs through a static table filled once at class
 * load. Keys are Long values with one bit set, some in the lower 32 bits and some shifted into the
 * upper 32 bits. Lookup needs an exact match, so a status with several bits set, or zero, finds
 * nothing and gives -1.
 */
package sclass;

import java.util.HashMap;

public class ConvertEpID {

	/**
	 * Keys are Long and values are Integer. A lookup must box its key as a Long, because an
	 * Integer key never equals a Long.
	 */
	public static final HashMap extendStatusToEpId;
	
	static{
		extendStatusToEpId = new HashMap();
		extendStatusToEpId.put(new Long((long)0x00000001),new Integer(52) );
		extendStatusToEpId.put(new Long((long)0x00000002),new Integer(53) );
		extendStatusToEpId.put(new Long((long)0x00000004),new Integer(54) );
		extendStatusToEpId.put(new Long((long)0x00000008),new Integer(57) );
		extendStatusToEpId.put(new Long((long)0x00000010),new Integer(49) );
		extendStatusToEpId.put(new Long((long)0x00000020),new Integer(50) );
		extendStatusToEpId.put(new Long((long)0x00000040),new Integer(51) );
		extendStatusToEpId.put(new Long((long)0x00000080),new Integer(58) );
		extendStatusToEpId.put(new Long((long)0x00000100),new Integer(55) );
		extendStatusToEpId.put(new Long((long)0x00000200),new Integer(56) );
		// The cast to long comes before the shift, so the bit lands in the upper half: 0x2 becomes
		// 0x200000000. Shifting an int by 32 would leave it unchanged, because Java masks int
		// shift counts to five bits.
		extendStatusToEpId.put(new Long((long)0x00000002 << 32),new Integer(130) );
		extendStatusToEpId.put(new Long((long)0x00000004 << 32),new Integer(131) );
		extendStatusToEpId.put(new Long((long)0x00000008 << 32),new Integer(132) );
		extendStatusToEpId.put(new Long((long)0x00000010 << 32),new Integer(133) );
		extendStatusToEpId.put(new Long((long)0x00000020 << 32),new Integer(134) );
		extendStatusToEpId.put(new Long((long)0x00000040 << 32),new Integer(135) );
		extendStatusToEpId.put(new Long((long)0x00000080 << 32),new Integer(143) );
		extendStatusToEpId.put(new Long((long)0x00000100 << 32),new Integer(145) );
		extendStatusToEpId.put(new Long((long)0x00000400),new Integer(8) );
	}

	/**   
	 * 将扩展状态转换为EpId
	 * 
	 * @param status 扩展状态
	 * @return 对应的EpId，未找到时返回-1
	 */  
	public static int getEpIdFromExtendStatus(long status){
		// Boxes the status as Long so it can equal the stored keys.
		Integer epId = (Integer)extendStatusToEpId.get(new Long(status));
		if(epId == null){
			// -1 marks any status that is not exactly one of the mapped bits.
			return -1;
		} 
		return epId.intValue();
	}
	
}
