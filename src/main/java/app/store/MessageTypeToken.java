/*
 * Carries List<MessageItem> as a Gson type, so getMessages gets typed elements.
 */
package app.store;

import com.google.gson.reflect.TypeToken;
import com.weltario.water.entity.MessageItem;

import java.util.List;

class MessageTypeToken extends TypeToken<List<MessageItem>> {
    public MessageTypeToken() {
        super();
    }
}
