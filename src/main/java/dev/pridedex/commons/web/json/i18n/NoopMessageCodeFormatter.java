/*
 * Returns each message exactly as given, so null stays null; INSTANCE is one shared stateless
 * object.
 */
package dev.pridedex.commons.web.json.i18n;

public class NoopMessageCodeFormatter implements ResponseMessageCodeFormatter {
    
    public static final ResponseMessageCodeFormatter INSTANCE = new NoopMessageCodeFormatter();
    
    @Override
    public String getMsg(String msg) {
        return msg;
    }
}
