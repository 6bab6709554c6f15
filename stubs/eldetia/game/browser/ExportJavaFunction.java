// Stand-in for the native engine's Java-to-script callback export.
package eldetia.game.browser;

import org.json.JSONObject;

public class ExportJavaFunction {
    public static void CallBackToJS(Class c, String method, Object value) {
        ConchJNI.RunJS("javaCallBack(" + JSONObject.quote(c.getName()) + "," + JSONObject.quote(method) + ","
                + JSONObject.quote(String.valueOf(value)) + ")");
    }
}
