/*
 * Four String message fields, with Lombok-generated accessors, equality and a builder.
 */
package dev.pridedex.commons.web.json.i18n;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DefaultMsg {

    private String ok;

    private String unknown;

    private String notFound;

    private String deleteFailure;

}
