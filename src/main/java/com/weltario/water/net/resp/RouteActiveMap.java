/*
 * Route map data: an id, totalKm, RouteActivePosition marks and RouteActiveLatLng path points.
 * Both lists are null, not empty, when their keys are absent.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;
import com.weltario.water.entity.active.route.RouteActiveLatLng;
import com.weltario.water.entity.active.route.RouteActivePosition;

import java.io.Serializable;
import java.util.List;

public class RouteActiveMap implements Serializable {

    /**
     * Fixed version id for Java serialization. The element types of both lists must also be
     * Serializable for an instance to serialize.
     */
    private static final long serialVersionUID = 1L;

    // Long 主键ID
    @SerializedName("id")
    public Long id;

    // 总距离
    @SerializedName("totalKm")
    public Double totalKm;

    // 位置List
    @SerializedName(value = "markPositions")
    public List<RouteActivePosition> markPositions;

    // 路径点
    @SerializedName(value = "latlngs")
    public List<RouteActiveLatLng> latlngs;
}
