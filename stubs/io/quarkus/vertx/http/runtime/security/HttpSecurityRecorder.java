// Stand-in for the framework's HTTP security recorder, written here for the HttpSecurityProcessor step.
package io.quarkus.vertx.http.runtime.security;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Makes the authentication and permission check filters' handlers; this program holds no
 * identity store and no permission settings, so both hand every request on.
 */
public class HttpSecurityRecorder {

    public Handler<RoutingContext> authenticationMechanismHandler() {
        return RoutingContext::next;
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return RoutingContext::next;
    }
}
