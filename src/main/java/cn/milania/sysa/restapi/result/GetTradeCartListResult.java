/*
 * Result type with no fields, so an instance carries no data.
 */
package cn.milania.sysa.restapi.result;

public class GetTradeCartListResult {

}
