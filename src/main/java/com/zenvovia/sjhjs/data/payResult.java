/*
 * Carries a payment outcome as three strings: the result, the JSON result data and a failure
 * reason. They are stored as given, and the JSON is never parsed here.
 */
package com.zenvovia.sjhjs.data;

public class payResult {
		private String pay_result;				//支付结果
		private String pay_result_data;		//支付结果	 Json数据	
		private String pay_result_reason;	//支付失败原因
	
		public String getPay_result(){
			return pay_result;
		}
		public String getPay_result_data(){
			return pay_result_data;
		}
		public String getPay_result_reason(){
			return pay_result_reason;
		}
		
		public void setPay_result(String payResult){
			pay_result = payResult;
		}
		public void setPay_result_data(String payData){
			pay_result_data = payData;
		}
		public void setPay_result_reason(String reason){
			pay_result_reason = reason;
		}
}
