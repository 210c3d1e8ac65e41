/*
 * Builds one tracking log entry. The constructor with arguments merges caller properties, event
 * fields, stored user values, the session start and context properties into one map. It then
 * serialises that map into a text line and stores an encoded form in encodedContent. Explicit
 * event fields overwrite same-named caller properties, while each later addition is made only when
 * its key is absent. Serialisation writes the fixed LogField entries in enum order, then ARGS,
 * then the leftover keys. The no-argument constructor only sets version and reserve, leaving
 * content unbuilt.
 */
package tracking.log;

import android.support.v4.media.b;
import android.text.TextUtils;

import com.alibaba.mtl.log.model.LogField;

import app.shop.ByteCipher;
import app.shop.ContextProperties;
import app.shop.LogFieldFormatter;
import app.shop.Rc4Cipher;
import tracking.core.AppContext;
import util.StringAppender;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 代表应用运行时埋点的一条日志记录
 *
 */
public final class UtLogRecord {

    /**
     * Neither constructor assigns logId, so it stays 0 until the caller sets it; toString reports
     * it.
     */
    public int logId;
    public String recordTimestamp;
    public String version;
    public String eventId, page, arg1, arg2, arg3, reserve;
    public Map<String, String> properties;
    /**
     * Holds the serialised line after Rc4Cipher.rc4Crypt and ByteCipher.encrypt, read back as
     * UTF-8; it stays null when no content is built or encoding fails.
     */
    public String encodedContent;

    /**
     * Leaves eventId, page, args, properties and encodedContent null and logId 0.
     */
    public UtLogRecord() {
        version = "3";
        recordTimestamp = null;
        reserve = "";
    }

    /**
     *
     * @param page     页面名称
     * @param eventId  事件ID
     * @param arg1     参数1
     * @param arg2     参数2
     * @param arg3     参数3
     * @param property 附加参数,格式为key-value
     */
    public UtLogRecord(String page, String eventId, String arg1, String arg2,
                       String arg3, Map<String, String> property) {
        recordTimestamp = null;
        version = "3";
        reserve = "";
        this.eventId = eventId;
        this.page = page;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        properties = property;
        // The timestamp is milliseconds since the epoch as a decimal string.
        recordTimestamp = String.valueOf(System.currentTimeMillis());
        if (TextUtils.isEmpty(recordTimestamp))
            recordTimestamp = String.valueOf(System.currentTimeMillis());
        String content;
        // Caller properties go in first, so the page, event id, args and timestamp put below
        // replace any same-named keys; empty optional values are skipped, but the event id is put
        // even when null.
        Map<String, String> fields = new HashMap<>();
        if (properties != null) {
            fields.putAll(properties);
        }
        if (!TextUtils.isEmpty(this.page)) {
            fields.put(LogField.PAGE.toString(), this.page);
        }
        fields.put(LogField.EVENTID.toString(), this.eventId);
        if (!TextUtils.isEmpty(this.arg1)) {
            fields.put(LogField.ARG1.toString(), this.arg1);
        }
        if (!TextUtils.isEmpty(this.arg2)) {
            fields.put(LogField.ARG2.toString(), this.arg2);
        }
        if (!TextUtils.isEmpty(this.arg3)) {
            fields.put(LogField.ARG3.toString(), this.arg3);
        }
        if (!TextUtils.isEmpty(recordTimestamp)) {
            fields.put(LogField.RECORD_TIMESTAMP.toString(), recordTimestamp);
        }
        if (!TextUtils.isEmpty(reserve)) {
            fields.put(LogField.RESERVE3.toString(), reserve);
        }
        if (fields.size() > 0) {
            // Any Throwable in this enrichment block is swallowed, so the record keeps whatever
            // fields were added before the failure and is still serialised.
            try {
                if (!TextUtils.isEmpty("")) {
                    LogField field = LogField.USERNICK;
                    if (!fields.containsKey(field.toString())) {
                        fields.put(field.toString(), "");
                    }
                }
                String lastUserNick;
                // The stored value is read from shared preferences, decrypted and decoded as
                // UTF-8; a missing context, an empty entry or any exception yields an empty
                // string, and then no field is added.
                if (AppContext.getContext() != null) {
                    try {
                        String stored = AppContext.getContext().getSharedPreferences("UTCommon", 0).getString("_lun", "");
                        if (!TextUtils.isEmpty(stored)) {
                            lastUserNick = new String(ByteCipher.decrypt(stored.getBytes()), "UTF-8");
                        } else {
                            lastUserNick = "";
                        }
                    } catch (Exception e) {
                        lastUserNick = "";
                    }
                } else {
                    lastUserNick = "";
                }
                if (!TextUtils.isEmpty(lastUserNick)) {
                    LogField field = LogField.LL_USERNICK;
                    if (!fields.containsKey(field.toString())) {
                        fields.put(field.toString(), lastUserNick);
                    }
                }
                if (!TextUtils.isEmpty("")) {
                    LogField field = LogField.USERID;
                    if (!fields.containsKey(field.toString())) {
                        fields.put(field.toString(), "");
                    }
                }
                String lastUserId;
                // Same lookup as for the nickname, here for the stored user id added under
                // LL_USERID.
                if (AppContext.getContext() != null) {
                    try {
                        String stored = AppContext.getContext().getSharedPreferences("UTCommon", 0).getString("_luid", "");
                        if (!TextUtils.isEmpty(stored)) {
                            lastUserId = new String(ByteCipher.decrypt(stored.getBytes()), "UTF-8");
                        } else {
                            lastUserId = "";
                        }
                    } catch (Exception e) {
                        lastUserId = "";
                    }
                } else {
                    lastUserId = "";
                }
                if (!TextUtils.isEmpty(lastUserId)) {
                    LogField field = LogField.LL_USERID;
                    if (!fields.containsKey(field.toString())) {
                        fields.put(field.toString(), lastUserId);
                    }
                }
                String now = String.valueOf(System.currentTimeMillis());
                LogField timestampField = LogField.RECORD_TIMESTAMP;
                if (!fields.containsKey(timestampField.toString())) {
                    fields.put(timestampField.toString(), now);
                }
                // The session start comes from the static AppContext.sessionStartTimestamp.
                LogField sessionField = LogField.START_SESSION_TIMESTAMP;
                if (!fields.containsKey(sessionField.toString())) {
                    fields.put(sessionField.toString(), String.valueOf(AppContext.sessionStartTimestamp));
                }
                // Context properties only fill keys that are still absent and skip empty values,
                // so they never override event fields.
                Map<String, String> contextProperties = ContextProperties.getProperties(AppContext.getContext());
                if (contextProperties != null) {
                    for (String key : contextProperties.keySet()) {
                        String propertyValue = contextProperties.get(key);
                        if (!TextUtils.isEmpty(propertyValue) && !fields.containsKey(key)) {
                            fields.put(key, propertyValue);
                        }
                    }
                }
                // The reserves string is computed from the map as it stands here, including every
                // field added above.
                String reserves = LogFieldFormatter.formatReserves(fields);
                if (!TextUtils.isEmpty(reserves)) {
                    LogField reservesField = LogField.RESERVES;
                    if (!fields.containsKey(reservesField.toString())) {
                        fields.put(reservesField.toString(), reserves);
                    }
                }
            } catch (Throwable ignored) {
            }
            // Fixed fields up to ARGS are joined with "||", the rest follow as key=value pairs
            StringBuilder builder = new StringBuilder();
            // Enum order defines the column order; a field missing from the map still writes
            // escape(null) and a separator, so later positions stay fixed.
            for (LogField field : LogField.values()) {
                if (field == LogField.ARGS) {
                    break;
                }
                String fieldValue;
                if (fields.containsKey(field.toString())) {
                    fieldValue = b.d(new StringBuilder(), fields.get(field.toString()), "");
                    // Removing each written field keeps it out of the key=value tail below.
                    fields.remove(field.toString());
                } else {
                    fieldValue = null;
                }
                builder.append(LogFieldFormatter.escape(fieldValue));
                builder.append("||");
            }
            LogField argsField = LogField.ARGS;
            boolean firstArg;
            // ARGS, when present, is escaped and written right after the last separator, and it
            // clears firstArg so the next pair gets a leading comma.
            if (fields.containsKey(argsField.toString())) {
                builder.append(LogFieldFormatter.escape("" + fields.get(argsField.toString())));
                fields.remove(argsField.toString());
                firstArg = false;
            } else {
                firstArg = true;
            }
            String value = null;
            // Leftover keys follow HashMap iteration order, which is not fixed; keys are escaped
            // but values are not. With no ARGS and leftovers x and y, the tail reads x=…,y=…, and
            // a StackTrace key is written as StackTrace=====> followed by its value instead of
            // key=value.
            for (String key : fields.keySet()) {
                if (fields.containsKey(key)) {
                    value = b.d(new StringBuilder(), fields.get(key), "");
                }
                if (firstArg) {
                    if ("StackTrace".equals(key)) {
                        builder.append("StackTrace=====>");
                        builder.append(value);
                    } else {
                        builder.append(LogFieldFormatter.escape(key));
                        builder.append("=");
                        builder.append(value);
                    }
                    firstArg = false;
                } else if ("StackTrace".equals(key)) {
                    StringAppender.appendAll(builder, ",", "StackTrace=====>", value);
                } else {
                    builder.append(",");
                    builder.append(LogFieldFormatter.escape(key));
                    builder.append("=");
                    builder.append(value);
                }
                value = null;
            }
            content = builder.toString();
            // When neither ARGS nor any leftover key was written, the line still ends with the
            // separator and is passed with "-" to a helper.
            if (!TextUtils.isEmpty(content) && content.endsWith("||")) {
                content = androidx.appcompat.view.a_2.b(content, "-");
            }
        } else {
            content = null;
        }
        com.facebook.datasource.d.c("UTLog", this, content);
        if (content != null)
            try {
                // Content bytes come from getBytes() in the platform default charset, then pass
                // through Rc4Cipher.rc4Crypt and ByteCipher.encrypt; on
                // UnsupportedEncodingException encodedContent stays null.
                encodedContent = new String(ByteCipher.encrypt(Rc4Cipher.rc4Crypt(content.getBytes())), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
    }


    @Override
    public String toString() {
        // Reports only logId, eventId and reserve, the last labelled index; properties and content
        // are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("Log [id=");
        builder.append(logId);
        builder.append(", eventId=");
        builder.append(eventId);
        builder.append(", index=");
        builder.append(reserve);
        builder.append("]");
        return builder.toString();
    }
}
