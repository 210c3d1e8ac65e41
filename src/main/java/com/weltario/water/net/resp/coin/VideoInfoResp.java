package com.weltario.water.net.resp.coin;

import java.io.Serializable;

/**
 * Result of the (uncalled) video game task endpoints; no member is read.
 */
public class VideoInfoResp implements Serializable {
}
