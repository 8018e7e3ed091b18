/*
 * Registers web MVC beans only when WebMvcConfigurer is on the classpath, and is ordered before
 * the Spring Data web and error MVC auto-configurations so that their missing-bean conditions see
 * the beans declared here. When a ResponseErrorCustomizer bean exists, the error attributes Spring
 * Boot builds by default are passed through it before being returned. A nested configuration,
 * active only when Spring Data web is present, makes page request parameters one-indexed.
 */
package dev.pridedex.commons.web.configuration;

import java.util.Map;

import dev.pridedex.commons.web.error.ResponseErrorCustomizer;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.data.web.SpringDataWebAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.error.ErrorMvcAutoConfiguration;
import org.springframework.boot.web.error.ErrorAttributeOptions;
import org.springframework.boot.web.servlet.error.DefaultErrorAttributes;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.web.config.PageableHandlerMethodArgumentResolverCustomizer;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ConditionalOnClass(WebMvcConfigurer.class)
@AutoConfigureBefore({SpringDataWebAutoConfiguration.class, ErrorMvcAutoConfiguration.class})
public class PridedexWebMvcConfiguration {

  @Bean
  @ConditionalOnBean(ResponseErrorCustomizer.class)
  public DefaultErrorAttributes errorAttributes(ResponseErrorCustomizer customizer) {
    return new DefaultErrorAttributes() {
      @Override
      public Map<String, Object> getErrorAttributes(WebRequest webRequest, ErrorAttributeOptions options) {
        // The complete default map is built first, then handed to the customizer; whatever map it
        // returns replaces the default attributes in the error response.
        return customizer.customize(super.getErrorAttributes(webRequest, options));
      }
    };
  }

  @Configuration
  @ConditionalOnClass(PageableHandlerMethodArgumentResolverCustomizer.class)
  public static class PageableResolverCustomizerConfiguration {

    @Bean
    public PageableHandlerMethodArgumentResolverCustomizer pageableResolverCustomizer() {
      // With one-indexed parameters a request carrying page=1 resolves to Pageable page 0, and
      // page numbers written back are shifted up by one.
      return pageableResolver -> pageableResolver.setOneIndexedParameters(true);
    }
  }
}
