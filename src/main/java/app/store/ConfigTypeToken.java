/*
 * Carries ArrayList<ConfigureItem> as a Gson type, so the stored config JSON parses into
 * ConfigureItem elements.
 */
package app.store;

import com.google.gson.reflect.TypeToken;
import com.weltario.water.entity.ConfigureItem;

import java.util.ArrayList;

class ConfigTypeToken extends TypeToken<ArrayList<ConfigureItem>> {
    public ConfigTypeToken() {
        super();
    }
}
