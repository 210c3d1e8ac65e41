/*
 * Body for creating a step team. Every field is preset, so none starts out null: the ids and
 * targetStep start at 0, the strings start empty, and type and isNeedAudit start at 1.
 */
package com.weltario.water.net.req.stepteam;

public class CreateStepTeamRequest {

    /**
     * 创建TeamId（传0）
     */
    public Long teamId = 0L;

    /**
     * UserId
     */
    public Long teamHeadUserId = 0L;


    /**
     * 团成员昵称
     */
    public String teamHeadName = "";

    /**
     * 团成员头像
     */
    public String teamHeadImg = "";



    /**
     * 标题
     */
    public String title = "";

    /**
     * 描述
     */
    public String des = "";

    /**
     * 图片
     */
    public String img = "";

    /**
     * 目标步数
     */
    public Long targetStep=0L;




    public String provinces = "";
    public String city = "";
    public String area = "";
    /**
     * Unlike the other strings, teamHeadphone is preset to a non-empty value, which is sent unless
     * it is overwritten.
     */
    public String teamHeadphone="10086";

    /**
     * 团类型（1：自由团2：出差团）
     */
    public Integer type =1;
    /**
     * 0 ：不需要，1：需要
     */
    public Integer isNeedAudit=1;

}
