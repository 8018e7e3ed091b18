package dev.pridedex.commons.web.configuration;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.web.config.PageableHandlerMethodArgumentResolverCustomizer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ConditionalOnClass(WebMvcConfigurer.class)
public class PridedexWebMvcConfiguration {

  @Configuration
  @ConditionalOnClass(PageableHandlerMethodArgumentResolverCustomizer.class)
  public static class PageableResolverCustomizerConfiguration {

    @Bean
    public PageableHandlerMethodArgumentResolverCustomizer pageableResolverCustomizer() {
      return pageableResolver -> pageableResolver.setOneIndexedParameters(true);
    }
  }
}
