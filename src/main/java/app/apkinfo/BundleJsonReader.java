package app.apkinfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the app's description from a bundle's JSON file: SAI's meta.sai_v1/v2.json (.apks) and
 * xapk.json (.io). Missing numbers are 0; a missing package name fails the parse.
 */
public final class BundleJsonReader {
    private BundleJsonReader() {
    }

    /** SAI: package, label, version_name, version_code, min_sdk, target_sdk. */
    public static S2.BundleMeta parseSaiJson(byte[] bytes) throws JSONException {
        JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        String packageName = json.getString("package");
        return new S2.BundleMeta(packageName, json.optString("label", null), json.optString("version_name", null),
                json.optLong("version_code"), json.optInt("min_sdk"), json.optInt("target_sdk"), json.optInt("max_sdk"));
    }

    /** xapk.json: package_name, name, version_name, version_code, min_sdk, target_sdk, max_sdk. */
    public static S2.BundleMeta parseXapkJson(byte[] bytes) throws JSONException {
        JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        String packageName = json.has("package_name") ? json.getString("package_name") : json.getString("package");
        return new S2.BundleMeta(packageName, json.optString("name", null), json.optString("version_name", null),
                json.optLong("version_code"), json.optInt("min_sdk"), json.optInt("target_sdk"), json.optInt("max_sdk"));
    }
}
