package com.weltario.water.entity.active.route;

import java.io.Serializable;

/**
 * A point of a route activity's path (RouteActiveMap.latlngs); no member of it is read.
 */
public class RouteActiveLatLng implements Serializable {
}
