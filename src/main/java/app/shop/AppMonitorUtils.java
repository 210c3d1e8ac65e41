/*
 * Static helpers with no shared state: building a parameter string from a log field map, showing
 * empty text as a dash, a cubic ease-in-out curve, and reading the clock reference from an MPEG
 * transport stream packet. Constructing an instance initializes AppServices and throws a
 * NullPointerException if its config is still null.
 */
package app.shop;

import android.text.TextUtils;

import com.alibaba.mtl.log.model.LogField;

import core.AppServices;

import java.util.Map;
import java.util.Objects;

import util.PacketBuffer;

public final class AppMonitorUtils {
  public static String buildAppParams(Map map) {
    String str = "_ap=1";
    // The device id part is added only when the map's OS field equals "y" ignoring case; a missing
    // field gives null, which equalsIgnoreCase treats as not equal.
    if ("y".equalsIgnoreCase((String) map.get(LogField.OS.toString()))) {
      // Device id from the system properties, else from the CloudUUID service
      String cloudUuid = com.alibaba.mtl.appmonitor.c_2.c("ro.aliyun.clouduuid");
      if ("false".equals(cloudUuid)) {
        cloudUuid = com.alibaba.mtl.appmonitor.c_2.c("ro.sys.aliyun.clouduuid");
      }
      // A reflection failure of any kind leaves the id null, so no _did part is added.
      if (TextUtils.isEmpty(cloudUuid)) {
        cloudUuid = null;
        try {
          cloudUuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
        }
      }
      if (!TextUtils.isEmpty(cloudUuid)) {
        str = android.support.v4.media.h_2.b(str, ",_did=", cloudUuid);
      }
    }
    String mapAppKey = (String) map.get(LogField.APPKEY.toString());
    // The _mak part is added only when both the global key and the map's key are non-empty and
    // differ ignoring case; otherwise str is returned as it is.
    if (TextUtils.isEmpty(AppStrings.appKey) || TextUtils.isEmpty(mapAppKey) || AppStrings.appKey.equalsIgnoreCase(mapAppKey)) {
      return str;
    }
    StringBuilder builder = android.support.v4.media.g_2.c(str, ",_mak=");
    builder.append(AppStrings.appKey);
    return builder.toString();
  }

  public AppMonitorUtils() {
    AppServices.init();
    Objects.requireNonNull(AppServices.getInstance().config);
  }

  public static String orDash(String str) {
    return TextUtils.isEmpty(str) ? "-" : str;
  }

  public static float easeInOutCubic(float time, float change, float duration) {
    float value;
    // Rescales time so the first half of duration maps to 0..1; for example time 0.25 and duration
    // 1 give 0.5, and value is change/2 * 0.125 = 0.0625 * change.
    time /= duration / 2.0f;
    if (time < 1.0f) {
      value = 0.0f + ((change / 2.0f) * time * time * time);
    } else {
      // Second half: time 0.5 and duration 1 become 1, then -1, giving change/2 * (-1 + 2) =
      // change/2, the midpoint.
      time -= 2.0f;
      value = (change / 2.0f) * ((time * time * time) + 2.0f) + 0.0f;
    }
    return value;
  }

  public static long readTimestamp(PacketBuffer packet, int startOfPacket, int pid) {
    packet.setPosition(startOfPacket);
    // Needs the four header bytes plus the adaptation field length byte; each rejection returns
    // Long.MIN_VALUE + 1.
    if (packet.limit - packet.position < 5) {
      return -9223372036854775807L;
    }
    int header = packet.readInt();
    // The transport error indicator is set.
    if ((8388608 & header) != 0) {
      return -9223372036854775807L;
    }
    // The 13-bit PID sits in bits 8 to 20 of the header word.
    if (((2096896 & header) >> 8) != pid) {
      return -9223372036854775807L;
    }
    boolean hasAdaptationField = (header & 32) != 0;
    if (!hasAdaptationField) {
      return -9223372036854775807L;
    }
    // An adaptation field of at least 7 bytes is needed to hold the flags byte and the 6-byte
    // clock field; flag value 16 marks that the clock field is present.
    boolean hasEnoughBytes = (packet.readUnsignedByte() >= 7) && packet.limit - packet.position >= 7;
    if (!hasEnoughBytes || !((packet.readUnsignedByte() & 16) == 16)) {
      return -9223372036854775807L;
    }
    byte[] bytes = new byte[6];
    packet.readBytes(bytes, 0, 6);
    // Builds the 33-bit base from the first 32 bits plus the top bit of the fifth byte; the
    // extension bits are dropped.
    return ((((long) bytes[0]) & 255) << 25) | ((((long) bytes[1]) & 255) << 17) | ((((long) bytes[2]) & 255) << 9) | ((255 & ((long) bytes[3])) << 1) | ((((long) bytes[4]) & 255) >> 7);
  }
}
