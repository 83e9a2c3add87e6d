/*
 * Maps facility names to map icon resources and filters the dictionary records held by the APP
 * singleton. tagString and tagIconId are parallel arrays: getIconId finds a name's index in the
 * first and returns the icon at the same index. The floor, navigation and commodity getters each
 * walk APP.getInstance().data's records and keep those with one dictType, returning an empty list
 * when data is null; getIconIsexist searches the commodity list by name. getBaiduNavigationData
 * builds its list from fixed names and ignores the loaded data.
 */
package com.ralvino.pc_milania.txmobile.utils;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;

import java.util.ArrayList;

import me.lordatec.common.api.domain.CommonDictionaryRecord;

public class MapDictionaryUtil {
	/**
	 * Index-aligned with tagIconId; both hold 71 entries. A name added here needs an icon at the
	 * same index, or getIconId reads past the end of tagIconId.
	 */
	public static String[] tagString = {"游乐设施","行李查询","行李手推车","行李提取","玩具","婴儿换洗间/哺乳室/母婴室",
			"休息区/座椅","自动售货机","吸烟区","员工区域","公用电话","饮水处","更衣处/衣帽间","安保中心/警务室",
			"女洗手间","设施服务","登机口","头等舱候机室","机场专用","自助值机","行李封包","中转联程","出发厅",
			"到达厅","中转厅","安全检查","超市/便利店","数码产品店","工艺礼品","女装","首饰","滋补品","食品/茶酒",
			"箱包","购物","烟酒糖茶","熟食","手表","金银珠宝","皮具","服饰鞋帽","户外服装","内衣/家居服",
			"服装饰品/配件","男装","咖啡厅","食堂","美食","甜点冷饮","茶馆","中餐","中式快餐","西餐","西式快餐",
			"男洗手间","直梯(客梯)","水平电梯","扶梯","海关","显示屏","卫生防疫","停车场入口","停车场分区",
			"停车场出口","停车场","残障洗手间","楼梯","出入口","票务服务","急诊/急救/医疗救助","外币兑换"};
	
	/**
	 * Several names share one icon. For example, the 15th name, 女洗手间, maps to map_06, and the many
	 * shop entries from 箱包 onward map to map_15.
	 */
	public static int[] tagIconId = {R.mipmap.map_01,R.mipmap.map_02,R.mipmap.map_02,R.mipmap.map_02,R.mipmap.map_03,R.mipmap.map_03,R.mipmap.map_04,
			R.mipmap.map_05,R.mipmap.map_05,R.mipmap.map_05,R.mipmap.map_05,R.mipmap.map_05,R.mipmap.map_05,R.mipmap.map_05,
			R.mipmap.map_06,R.mipmap.map_07,R.mipmap.map_08,R.mipmap.map_09,R.mipmap.map_09,R.mipmap.map_09,R.mipmap.map_09,
			R.mipmap.map_09,R.mipmap.map_09,R.mipmap.map_09,R.mipmap.map_09,R.mipmap.map_10,R.mipmap.map_11,R.mipmap.map_12,
			R.mipmap.map_13,R.mipmap.map_14,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,
			R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_15,R.mipmap.map_16,
			R.mipmap.map_16,R.mipmap.map_16,R.mipmap.map_16,R.mipmap.map_17,R.mipmap.map_18,R.mipmap.map_19,R.mipmap.map_19,
			R.mipmap.map_20,R.mipmap.map_20,R.mipmap.map_21,R.mipmap.map_21,R.mipmap.map_22,R.mipmap.map_22,R.mipmap.map_23,
			R.mipmap.map_24,R.mipmap.map_24,R.mipmap.map_25,R.mipmap.map_26,R.mipmap.map_26,R.mipmap.map_26,R.mipmap.map_27,
			R.mipmap.map_27,R.mipmap.map_27,R.mipmap.map_27,R.mipmap.map_28,R.mipmap.map_29,R.mipmap.map_30,R.mipmap.map_31,
			R.mipmap.map_32,R.mipmap.map_33};

	/**
	 * Checks only that the data object exists, not that it holds any records.
	 */
	public static boolean getHaveData(){
		if(APP.getInstance().data != null){
			return true;
		}else {
			return false;
		}
	}

	public static ArrayList<CommonDictionaryRecord> getFloorData(){
        ArrayList<CommonDictionaryRecord> recordArrayList = new ArrayList<>();
        if(MapDictionaryUtil.getHaveData()){
            for(CommonDictionaryRecord record : APP.getInstance().data.getRecords()){
                // A switch on a String throws NullPointerException when getDictType returns null,
                // so every record needs a type.
                switch (record.getDictType()) {
                    case "floor-description": //标签
                        recordArrayList.add(record);
                        break;
                }
            }
        }
        return recordArrayList;
    }

	public static ArrayList<CommonDictionaryRecord> getNavigationData(){
        ArrayList<CommonDictionaryRecord> recordArrayList = new ArrayList<>();
        if(MapDictionaryUtil.getHaveData()){
            for(CommonDictionaryRecord record : APP.getInstance().data.getRecords()){
                switch (record.getDictType()) {
                    case "navigation-classic": //标签
                        recordArrayList.add(record);
                        break;
                }
            }
        }
        return recordArrayList;
    }

	public static ArrayList<CommonDictionaryRecord> getBaiduNavigationData(){
        ArrayList<CommonDictionaryRecord> recordArrayList = new ArrayList<>();
        // Twelve fixed category names, returned in this order.
        String []str = {"购物","餐饮","值机口","登机口","出发厅","到达厅"
                ,"中转厅","行李服务","交通运输","候机厅","安全检查","设施服务"};
        for (int i = 0;i < str.length;i++){
            // Only dictName is set; every other field keeps the default of a new
            // CommonDictionaryRecord.
            CommonDictionaryRecord record = new CommonDictionaryRecord();
            record.setDictName(str[i]);
            recordArrayList.add(record);
        }
        return recordArrayList;
    }

	public static ArrayList<CommonDictionaryRecord> getCommodityData(){
        ArrayList<CommonDictionaryRecord> recordArrayList = new ArrayList<>();
        if(MapDictionaryUtil.getHaveData()){
            for(CommonDictionaryRecord record : APP.getInstance().data.getRecords()){
                switch (record.getDictType()) {
                    case "commodity-classic": //标签
                        recordArrayList.add(record);
                        break;
                }
            }
        }
        return recordArrayList;
    }

	/**
	 * Returns the first commodity record whose dictName equals name, or null when none matches or
	 * no data is loaded.
	 */
	public static CommonDictionaryRecord getIconIsexist(String name){
	    ArrayList<CommonDictionaryRecord> recordArrayList = getCommodityData();
	    if(recordArrayList != null){
            for(CommonDictionaryRecord record : recordArrayList){
                if(record.getDictName().equals(name)){
                    return record;
                }
            }
        }
        return null;
    }

	/**
	 * Linear search with the first match winning; a null argument throws NullPointerException
	 * because equals is called on it.
	 */
	public static int getIconId(String string){
		for (int i = 0; i < tagString.length; i++) {
			if (string.equals(tagString[i])) {
				return tagIconId[i];
			}
		}

		// Fallback for unknown names, the same icon used by the shop entries.
		return R.mipmap.map_15;
	}

}
