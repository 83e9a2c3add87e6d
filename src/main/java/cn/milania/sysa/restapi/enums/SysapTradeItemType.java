/*
 * Kinds of trade item: VIP car rental, commodity, conference room and hotel room;
 * SysapTradeItem.itemType holds one of them.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapTradeItemType
 *
 */
public enum SysapTradeItemType  {
	
	@AutoJavadoc(desc = "", name = "贵宾租车")
	CAR,	
	
	@AutoJavadoc(desc = "", name = "商品")
	COMMODITY,	
	
	@AutoJavadoc(desc = "", name = "会议室")
	CONFERENCE,	
	
	@AutoJavadoc(desc = "", name = "宾馆房间")
	HOTEL_ROOM,	
	 
	

}
