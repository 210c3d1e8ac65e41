/*
 * Team-creation settings holding a team count, a notice to read before creating, and the list of
 * allowed step targets.
 */
package com.weltario.water.entity.stepteam;

import java.io.Serializable;
import java.util.ArrayList;

public class StepTeamCommonInfo implements Serializable {
    public static final long serialVersionUID = 1L;
    public Long canCreateTeamPeople;//本人已经创建的队伍数
    public String needRead;//创建队伍提示
    public ArrayList<Integer> teamStepTargets;


}
