package com.weltario.water.entity.stepteam;

import java.io.Serializable;

/**
 * Field names double as JSON keys. Defaults give 0 or empty strings, gender defaults to the string
 * "0", and role has no default.
 */
public class StepTeamRankingUserInfo implements Serializable {
    public static final long serialVersionUID = 1L;
    public Long teamId;// '团队ID'
    public Long userid;// '用户ID',
    public String username="";//加入人根据id关联
    public String gender ="0";//加入人根据id关联
    public String usernimg ="";//加入人根据id关联
    public String provinces = "";//加入人根据id关联
    public String city = "";//加入人根据id关联
    public String area = "";//加入人根据id关联
	public Integer role;//角色 0:普通队员  1：队长

	public Integer step = 0;// 队内步数	统计
	public Integer todayStepRanking = 0;// 队内指定日期步数排名	统计
	public Integer yesterdayStepRanking = 0;// 队内前一天步数排名	统计
	public Double todayFinshRate = 0d;
	public Double yesterFinshRate = 0d;
	public Integer todayFinshRanking = 0;// 队内排名排名	统计
	public Integer yesterdayFinshRanking = 0;// 队内前一天步数排名	统计



}
