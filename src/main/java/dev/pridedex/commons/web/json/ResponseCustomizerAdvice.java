/*
 * Rewrites handler results declared as Response before they are serialized. The message text is
 * passed through a message-code formatter, and the result is then handed to a customizer whose
 * return value becomes the written body. Both collaborators are looked up per response and fall
 * back to built-in defaults when no bean exists.
 */
package dev.pridedex.commons.web.json;

import dev.pridedex.commons.web.json.i18n.NoopMessageCodeFormatter;
import dev.pridedex.commons.web.json.i18n.ResponseMessageCodeFormatter;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
@RequiredArgsConstructor
public class ResponseCustomizerAdvice implements ResponseBodyAdvice<Object> {

    private final ObjectProvider<ResponseMessageCodeFormatter> formatter;

    private final ObjectProvider<ResponseCustomizer> customizer;

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // The choice rests on the declared return type, so a handler declared as Object that
        // returns a Response is not rewritten.
        return Response.class.isAssignableFrom(returnType.getParameterType());
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType contentType,
            Class<? extends HttpMessageConverter<?>> converterType, ServerHttpRequest request, ServerHttpResponse response) {
        Response<?> res = (Response<?>) body;
        // Formatting runs first, so the customizer already sees the translated message.
        res.setMessage(formatter.getIfAvailable(() -> NoopMessageCodeFormatter.INSTANCE).getMsg(res.getMessage()));
        return customizer.getIfAvailable(() -> ResponseCustomizer.DEFAULT).customize(res);
    }
}
