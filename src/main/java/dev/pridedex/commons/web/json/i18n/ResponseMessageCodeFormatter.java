/*
 * Turns a response message string into the message text to send.
 */
package dev.pridedex.commons.web.json.i18n;

public interface ResponseMessageCodeFormatter {
    
    String getMsg(String msg);
}
