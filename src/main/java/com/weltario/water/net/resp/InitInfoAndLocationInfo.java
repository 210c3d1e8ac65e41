/*
 * Pairs an InitResp with an IPLocation so both travel as one Serializable object.
 */
package com.weltario.water.net.resp;

import com.weltario.water.entity.IPLocation;

import java.io.Serializable;

public class InitInfoAndLocationInfo implements Serializable {

    public InitResp initResp;

    public IPLocation ipLocation;


}
