package com.weltario.water.entity;

import java.io.Serializable;

/**
 * A point of a sport route's path (SportRouteItem.latLngList); no member of it is read.
 */
public class SportRouteLatLng implements Serializable {
}
