/*
 * Importing this class registers PermissionRequestContainer in the Spring context.
 */
package dev.pridedex.commons.security.permission;

import org.springframework.context.annotation.Import;

@Import(PermissionRequestContainer.class)
public class PermissionAutoConfiguration {
}
