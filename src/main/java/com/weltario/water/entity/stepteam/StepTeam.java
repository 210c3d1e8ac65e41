package com.weltario.water.entity.stepteam;

import java.io.Serializable;

/**
 * No SerializedName annotations: field names are the JSON keys, so renaming a field changes what
 * is read and written.
 */
public class StepTeam implements Serializable {
    public static final long serialVersionUID = 1L;
    public Long teamId;// '团队ID'
    public Long teamHeadUserId;// '团队创建人ID',
    public String teamHeadImg;// '团队头像',
    public String teamHeadName;// '团队队长名称',
    public String teamHeadphone;// '团队队长电话',

    public String title;// '团队名称',
    public String img;// '团队图标',
    public String des;// '队名描述',

    public String provinces;// '省',
    public String city;// '城市',
    public String area;// '地区',

    public String createdAt;// '创建时间',
    public Integer type; // 队伍类型：0.休闲，1.竞技
    public Long targetStep; // '目标步数',
    public Long maxPeople; // '团队人数上限',
    public Long maleNumber; // '男团队人数',
    public Long femaleNumber; // '女团队人数',
    public Integer totalPeople;// 队伍人数

    public Integer todayTotalStep;// 队伍今日运动步数
    public Integer todayFinishPeople;// 今日达标人数
    public Integer todayRankingNumber;// 今日运动步数队内排名 目标

    public Integer yesterdayFinishPeople;// 队伍昨日达标人数
    public Integer yesterdayRankingNumber;//昨日运动步数队内排名 目标

    public Integer isNeedAudit; // '是否需要审核 0:不需要  1：需要    ':
    /**
     * 0 or 1 per the note below; the boxed counts above may all be null.
     */
    public Integer status;
//  有效无效标识 0 失效 1 启用用于 前端 增加队伍或队伍解散  不展示

    public String dateTag;// 搜索记录用20180201
    public String shareCode;// 分享Code,队伍跳转用

}
