/*
 * Rewrites the error attribute map before it becomes the error response.
 */
package dev.pridedex.commons.web.error;

import java.util.Map;

/**
 * JsonApi格式规范中错误对象可以使用其他自定义的格式
 */
public interface ResponseErrorCustomizer {
    
    Map<String, Object> customize(final Map<String, Object> errorAttributes);
}
