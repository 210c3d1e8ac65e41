package com.weltario.water.entity.active.route;

import java.io.Serializable;

/**
 * A marked position on a route activity (current, next, markPositions); no member of it is read.
 */
public class RouteActivePosition implements Serializable {
}
