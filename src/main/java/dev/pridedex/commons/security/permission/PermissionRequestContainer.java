/*
 * Builds a map from each permission value to its tag by reading the Permission annotation, merged
 * through Spring's annotation lookup, on every mapped handler method and on that handler's bean
 * type. The handler mapping is scanned afresh on each call.
 */
package dev.pridedex.commons.security.permission;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 所有处理方法及其类上声明的权限
 * @see Permission
 */
@RequiredArgsConstructor
public class PermissionRequestContainer {

    private final RequestMappingHandlerMapping handlerMapping;

    public Map<String, String> getPermissions() {
        Map<String, String> permissions = new HashMap<>();
        // The bean type is visited once per handler method, so class-level values are rewritten
        // each time, and a value declared more than once keeps the tag written last.
        handlerMapping.getHandlerMethods().values().stream()
                .flatMap(handler -> Stream.of(handler.getMethod(), handler.getBeanType()))
                .map(element -> AnnotatedElementUtils.findMergedAnnotation(element, Permission.class))
                .filter(Objects::nonNull)
                .forEach(permission -> Stream.of(permission.value()).forEach(value -> permissions.put(value, permission.tag())));
        return permissions;
    }
}
