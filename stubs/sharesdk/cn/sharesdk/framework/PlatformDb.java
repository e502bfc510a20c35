// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account of a platform.
// Nothing ever signs in here (the platform apps are not installed), so it stays empty.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserGender() {
        return get("gender");
    }

    /** The account's fields as a JSON object. */
    public String exportData() {
        return new org.json.JSONObject(values).toString();
    }

    public boolean isValid() {
        return getToken() != null;
    }
}
