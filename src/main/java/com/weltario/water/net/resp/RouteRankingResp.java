/*
 * Holds one customerRecord item separately from the rank list of RouteRankingItem entries.
 */
package com.weltario.water.net.resp;

import com.weltario.water.entity.RouteRankingItem;

import java.io.Serializable;
import java.util.ArrayList;

public class RouteRankingResp implements Serializable {

    public RouteRankingItem customerRecord;
    public ArrayList<RouteRankingItem> rank;


}
