/*
 * Holds a game role's details for reporting: id, level, party, name, VIP, balance, zone and a
 * create-role flag. Every value, including numeric-looking ones, is a String, so callers do their
 * own formatting and parsing. Fields read null until set.
 */
package com.zenvovia.sjhjs.data;

public class RoleInfoData {
	
	private String roleId;
	/**
	 * Level, VIP and balance are strings, so comparing them as text gives string order, not
	 * numeric order: "10" sorts before "9".
	 */
	private String roleLevel;
	private String partyName;
	private String roleName;
	private String vip;
	private String balance;
	private String zoneId;
	//是否创建角色
	private String isCreateRole;
	private String zoneName;
	public String getBalance() {
		return balance;
	}
	/**
	 * The create-role flag is a free-form string with no fixed set of values, and it reads null
	 * until setIsCreateRole is called.
	 */
	public String getIsCreateRole() {
		return isCreateRole;
	}
	public String getPartyName() {
		return partyName;
	}
	public String getRoleId() {
		return roleId;
	}
	public String getRoleLevel() {
		return roleLevel;
	}
	public String getRoleName() {
		return roleName;
	}
	public String getVip() {
		return vip;
	}
	public String getZoneId() {
		return zoneId;
	}
	public String getZoneName() {
		return zoneName;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	
	public void setIsCreateRole(String isCreateRole) {
		this.isCreateRole = isCreateRole;
	}
	
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public void setVip(String vip) {
		this.vip = vip;
	}
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
}
