/*
 * Binds configuration under the pridedex.cache prefix into a string-keyed map of Redis entries,
 * each holding a time-to-live, a key prefix and a flag for caching null values.
 */
package dev.pridedex.commons.core.cache;

import java.time.Duration;
import java.util.Map;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "pridedex.cache")
public class CacheProperties {

    private Map<String, Redis> redis;

    @Data
    public static class Redis {

        private Duration timeToLive;
        private String keyPrefix;
        private boolean cacheNullValues;

    }
}
