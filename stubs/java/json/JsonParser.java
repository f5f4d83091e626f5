// Stands in for Gson (com.google.gson.Gson) under the names the app calls; hands on to Gson 2.10.1.
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonParser {
    public final Gson gson = new Gson();

    public final <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public final <T> T fromJsonClass(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public final <T> T parseObject(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public final <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public final <T> T parseList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
