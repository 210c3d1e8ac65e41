package com.weltario.water.entity.stepteam;

import java.io.Serializable;

public class StepTeamAddUserInfo implements Serializable {
    public static final long serialVersionUID = 1L;
    public Long recordId = 0L;
    public Long teamId = 0L;// '团队ID'
    public Long userid = 0L;// '用户ID',
    public String username="";//加入人根据id关联
    public String usernimg = "";//加入人根据id关联
    /**
     * The default 0 also means under review, so a record without status looks pending.
     */
    public Integer status = 0; //申请/审核状态 0:审核中  1：允许加入 2：拒绝加入'
    public Integer role = 0; //角色 0:普通队员  1：队长
    public String addTime = "";//添加时间

}
