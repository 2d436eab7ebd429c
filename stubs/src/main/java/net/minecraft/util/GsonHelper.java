// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.JsonObject;

public class GsonHelper {
    public static String m_13906_(JsonObject json, String key) { return json.get(key).getAsString(); }
    /**
     * A missing key gives null here, not JsonSyntaxException.
     */
    public static JsonObject m_13930_(JsonObject json, String key) { return json.getAsJsonObject(key); }
}
