/*
 * Provides one shared, lazily created Gson instance and thin helpers that turn JSON into objects
 * by class or by TypeToken, and objects back into JSON.
 */
package app.device;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public class JsonUtils {
   public static Gson gsonInstance;

   public static Gson getGson() {
      // Locking on the class makes concurrent first calls create just one instance.
      synchronized(JsonUtils.class) {
         if (gsonInstance == null) {
            gsonInstance = new Gson();
         }

         return gsonInstance;
      }
   }

   /**
    * A TypeToken keeps generic type arguments such as List<AppInfo> that a plain Class cannot
    * carry.
    */
   public static <T> T fromJsonType(String json, TypeToken<T> holder) {
      Gson gson = getGson();
      Type type = holder.getType();
      return gson.fromJson(json, type);
   }

   @Nullable
   public static <T> T fromJson(@Nullable String json, Class<T> type) {
      // Null or empty input returns null without calling Gson.
      return json != null && json.length() != 0 ? getGson().fromJson(json, type) : null;
   }

   public static String toJson2(Object value) {
      return getGson().toJson(value);
   }
}
