/*
 * Boots a Spring application with MockMvc and checks each commons web feature end to end: JSON
 * writing of dates and optionals, page parameters, principal injection, permission collection,
 * response customizing and error customizing. The nested App is both the application and the
 * controller, and it registers the formatter and customizer beans that the response advice picks
 * up.
 */
package example;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.time.LocalDate;
import java.util.Map;
import java.util.Optional;

import dev.pridedex.commons.security.permission.Permission;
import dev.pridedex.commons.security.permission.PermissionRequestContainer;
import dev.pridedex.commons.security.userinfo.UserPrincipal;
import dev.pridedex.commons.web.error.ResponseErrorCustomizer;
import dev.pridedex.commons.web.json.Response;
import dev.pridedex.commons.web.json.ResponseCustomizer;
import dev.pridedex.commons.web.json.i18n.ResponseMessageCodeFormatter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest
@AutoConfigureMockMvc
class CommonsTest {

    @Autowired
    MockMvc mvc;

    /**
     * Every request runs as the authenticated user ann, and the JSON comparison is strict, so
     * extra fields fail the test.
     */
    void expect(MockHttpServletRequestBuilder request, String json) throws Exception {
        mvc.perform(request.with(user("ann"))).andExpect(content().json(json, true));
    }

    @Test
    void writesDatesAndOptionals() throws Exception {
        expect(get("/json"), "{'date':'2020-01-02','optional':'x'}");
    }

    @Test
    void readsOneIndexedPages() throws Exception {
        // The query asks for page 2 and the handler sees page number 1, so page parameters are
        // read one-based.
        expect(get("/page?page=2"), "1");
    }

    @Test
    void resolvesUserPrincipal() throws Exception {
        expect(get("/user"), "{'name':'ann'}");
    }

    @Test
    void collectsPermissions() throws Exception {
        // The value read comes from the class-level annotation, while write and delete come from
        // the method's own annotation.
        expect(get("/permissions"), "{'read':'app','write':'admin','delete':'admin'}");
    }

    @Test
    void customizesResponses() throws Exception {
        // The message goes from ok to code:ok through the formatter bean, and then the customizer
        // bean wraps the whole Response.
        expect(get("/response"), "{'wrapped':{'status':200,'message':'code:ok','data':'x'}}");
    }

    @Test
    void customizesErrors() throws Exception {
        // Setting the servlet error status attribute makes the error endpoint report 404, which
        // the error customizer returns under code.
        expect(get("/error").requestAttr("jakarta.servlet.error.status_code", 404), "{'code':404}");
    }

    @SpringBootApplication
    @RestController
    @Permission(value = "read", tag = "app")
    static class App {

        @Autowired
        PermissionRequestContainer container;

        @GetMapping("/json")
        Map<String, Object> json() {
            return Map.of("date", LocalDate.of(2020, 1, 2), "optional", Optional.of("x"));
        }

        @GetMapping("/page")
        int page(Pageable pageable) {
            return pageable.getPageNumber();
        }

        @GetMapping("/user")
        Map<String, String> user(@UserPrincipal UserDetails user) {
            return Map.of("name", user.getUsername());
        }

        @GetMapping("/permissions")
        @Permission(value = {"write", "delete"}, tag = "admin")
        Map<String, String> permissions() {
            return container.getPermissions();
        }

        @GetMapping("/response")
        Response<String> response() {
            return new Response<>(200, "ok", "x");
        }

        @Bean
        ResponseMessageCodeFormatter formatter() {
            return msg -> "code:" + msg;
        }

        @Bean
        ResponseCustomizer customizer() {
            // The returned map replaces the Response as the body, so the written JSON has a
            // different shape from the handler's return type.
            return response -> Map.of("wrapped", response);
        }

        @Bean
        ResponseErrorCustomizer errorCustomizer() {
            // Reduces the error attributes to their status alone.
            return attributes -> Map.of("code", attributes.get("status"));
        }
    }
}
