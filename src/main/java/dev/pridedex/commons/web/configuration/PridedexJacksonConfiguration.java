/*
 * Adds Java 8 Optional and java.time support to the Jackson ObjectMapper that Spring Boot builds,
 * through a builder customizer bean.
 */
package dev.pridedex.commons.web.configuration;

import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * Skipped when Spring's Jackson builder class is absent from the classpath, so no customizer bean
 * is created.
 */
@Configuration
@ConditionalOnClass(Jackson2ObjectMapperBuilder.class)
public class PridedexJacksonConfiguration {

    @Bean
    public PridedexJacksonBuilderCustomizer pridedexJacksonBuilderCustomizer() {
        return new PridedexJacksonBuilderCustomizer();
    }

    static class PridedexJacksonBuilderCustomizer implements Ordered, Jackson2ObjectMapperBuilderCustomizer {

        @Override
        public void customize(Jackson2ObjectMapperBuilder jacksonObjectMapperBuilder) {

            // Jdk8Module handles Optional types and JavaTimeModule handles java.time values such
            // as LocalDate.
            jacksonObjectMapperBuilder.modulesToInstall(new Jdk8Module(), new JavaTimeModule());
        }

        @Override
        public int getOrder() {

            // Customizers run in ascending order, so this one runs after any with order 0 or
            // lower.
            return 1;
        }
    }
}
