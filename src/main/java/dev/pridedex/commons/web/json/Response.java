/*
 * Mutable JSON envelope holding a status code, message text and payload.
 */
package dev.pridedex.commons.web.json;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Response<T> {

    private int status;

    private String message;

    private T data;

}
