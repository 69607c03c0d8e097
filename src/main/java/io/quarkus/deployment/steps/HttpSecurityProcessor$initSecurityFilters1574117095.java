package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Startup step that builds the authentication and permission check handlers; finalizeRouter reads
 * them back from proxykey26 and proxykey29 as filters.
 */
public class HttpSecurityProcessor$initSecurityFilters1574117095 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before any work, so if the recorder calls throw, Main.start reports this
        // step by this name.
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initSecurityFilters");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new HttpSecurityRecorder();

        HttpSecurityRecorder httpSecurityRecorder = (HttpSecurityRecorder) results[0];
        // finalizeRouter reads these two exact keys, so it must run after this step in Main.STEPS
        // and both keys must change together.
        startupContext.putValue("proxykey26", httpSecurityRecorder.authenticationMechanismHandler());
        startupContext.putValue("proxykey29", httpSecurityRecorder.permissionCheckHandler());

    }
}
