/*
 * Carries a channel login result as five strings: channel id, extra message, user uid, user name
 * and token. Each field has a plain getter and setter with no checks. Every field stays null until
 * its setter is called.
 */
package com.zenvovia.sjhjs.data;

/***
 * 登录结果
 */
public class LoginResult {
		private String 			channel_id;				//渠道ID
		private String 			extra;					//扩展消息
		private String 			user_id;				//渠道用户UID
		private String 			user_name;				//渠道用户名
		/**
		 * The token is kept exactly as given; nothing here checks that it is non-empty or still
		 * valid.
		 */
		private String  		user_token;				//渠道用户登录后获取的Token
		
		public String getChannel_id(){
			return channel_id;
		}
		public String getExtra(){
			return extra;
		}
		public String getUser_id(){
			return user_id;
		}
		public String getUser_name(){
			return user_name;
		}
		public String getUser_token(){
			return user_token;
		}

		public void setChannel_id(String channelId){
			channel_id = channelId;
		}
		public void setExtra(String ex){
			extra = ex;
		}
		public void setUser_id(String uuid){
			user_id = uuid;
		}
		public void setUser_name(String uname){
			user_name = uname;
		}
		public void setUser_token(String uToken){
			user_token = uToken;
		}
}
