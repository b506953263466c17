/*
 * Holds one payment request: channel user, role, server, currency and product details, plus a
 * pass-through parameter string. Each field has a plain getter and setter with no validation. Int
 * fields read 0 and object fields read null until set, so an unset amount or level looks like a
 * real zero.
 */
package com.zenvovia.sjhjs.data;

import java.math.BigInteger;

public class PayData {
	private String	username;			//渠道用户名
	private int 	via;				//渠道ID
	/**
	 * BigInteger lets role IDs exceed the 64-bit long range. Unlike the int fields, it reads null
	 * rather than 0 until set.
	 */
	private BigInteger    player_id;				//角色ID
	private String 	player_name;		//角色名
	private String 	server_id;			//服务器ID
	private int 	level;				//角色等级
	private int 	money_type;			//货币单位ID
	/**
	 * The amount is an int, so values above 2147483647 cannot be stored here.
	 */
	private int 	money_num;			//货币数量
	private int 	product_type;		//物品类型ID
	private int 	product_num;		//物品数量
	private String 	product_name;		//商品名称
	private String 	extrasParams;		//透传参数
	private int 	item_id;			//道具ID
	
	
	public String getExtrasParams() {
		return extrasParams;
	}
	public String getProduct_name() {
		return product_name;
	}
	public int getItem_id(){
		return item_id;
	}
	public String getUsername(){
		return username;
	}
	public int getVia() {
		return via;
	}
	public BigInteger getPlayer_id() {
		return player_id;
	}
	public String getPlayer_name(){
		return player_name;
	}
	public String getServer_id(){
		return server_id;
	}
	public int getLevel(){
		return level;
	}
	public int getMoney_type(){
		return money_type;
	}
	public int getMoney_num(){
		return money_num;
	}
	public int getProduct_type(){
		return product_type;
	}
	public int getProduct_num(){
		return product_num;
	}
	
	public void setItem_id(int itemId){
		item_id = itemId;
	}
	public void setProduct_name(String productName){
		product_name = productName;
	}
	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}
	/**
	 * The channel ID is stored in the field named via; the getter is getVia.
	 */
	public void	setVia(int channel_id){
		via = channel_id;
	}
	public void setUsername(String username){
		this.username = username;
	}
	public void setPlayer_id(BigInteger player_id) {
		this.player_id = player_id;
	}
	public void setPlayer_name(String player_name){
		this.player_name = player_name;
	}
	public void setServer_id(String server_id){
		this.server_id = server_id;
	}
	public void setLevel(int level){
		this.level = level;
	}
	public void setMoney_type(int money_type){
		this.money_type = money_type;
	}
	public void setMoney_num(int money_num){
		this.money_num = money_num;
	}
	public void setProduct_type(int product_type){
		this.product_type = product_type;
	}
	public void setProduct_num(int product_num){
		this.product_num = product_num;
	}	
}
