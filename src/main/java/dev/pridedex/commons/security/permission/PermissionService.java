/*
 * Lambda-implementable lookup of the permission set for a username.
 */
package dev.pridedex.commons.security.permission;

import java.util.Set;

/**
 * 权限
 * @see Permission
 */
@FunctionalInterface
public interface PermissionService {

    Set<String> loadByUsername(String username);
}
