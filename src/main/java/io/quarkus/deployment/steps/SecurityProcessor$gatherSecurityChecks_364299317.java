/*
 * Builds a table that maps the constructor and intercept method of four interceptor classes to
 * security checks, then registers it through SecurityCheckRecorder. deploy names the build step
 * and passes a fresh results array to deploy_0, which makes every call on one recorder instance
 * kept in slot 0. Each check is first stored in the StartupContext under its own proxykey. A
 * builder stored under proxykey65 is then read back for every addMethod call, and create is called
 * on it last. Every getValue here reads a key that an earlier putValue in the same method has set,
 * so that order must be kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

        // Eleven slots are needed because deploy_0 writes indices 0 to 10; a shorter array would
        // throw ArrayIndexOutOfBoundsException at the last addMethod.
        deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        // rolesAllowed receives a one-element array holding the empty string, not an empty array;
        // slot 2 later builds a second, separate array of the same shape for the second check.
        results[1] = new String[] { "" };
        results[0] = new SecurityCheckRecorder();
        startupContext.putValue("proxykey56", ((SecurityCheckRecorder) results[0]).rolesAllowed((String[]) results[1]));
        results[2] = new String[] { "" };
        startupContext.putValue("proxykey57", ((SecurityCheckRecorder) results[0]).rolesAllowed(((String[]) results[2])));
        // Checks are made in pairs, so each interceptor member gets its own stored instance under
        // its own key. For example, proxykey58 goes to PermitAllInterceptor's constructor and
        // proxykey59 to its intercept method.
        startupContext.putValue("proxykey58", ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey59", ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey60", ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey61", ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey62", ((SecurityCheckRecorder) results[0]).denyAll());
        startupContext.putValue("proxykey63", ((SecurityCheckRecorder) results[0]).denyAll());
        startupContext.putValue("proxykey65", ((SecurityCheckRecorder) results[0]).newBuilder());
        // A signature is passed as an array of parameter type names. An empty array marks the
        // no-argument constructor named "<init>".
        results[3] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", ((String[]) results[3]),
                ((SecurityCheck) startupContext.getValue("proxykey60")));
        // The intercept method is identified by its single javax.interceptor.InvocationContext
        // parameter, written as a fully qualified type name.
        results[4] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", ((String[]) results[4]),
                ((SecurityCheck) startupContext.getValue("proxykey61")));
        // RolesAllowedInterceptor receives the two rolesAllowed checks stored at proxykey56 and
        // proxykey57, one for the constructor and one for intercept.
        results[5] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", ((String[]) results[5]),
                ((SecurityCheck) startupContext.getValue("proxykey56")));
        results[6] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", ((String[]) results[6]),
                ((SecurityCheck) startupContext.getValue("proxykey57")));
        results[7] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", ((String[]) results[7]),
                ((SecurityCheck) startupContext.getValue("proxykey58")));
        results[8] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", ((String[]) results[8]),
                ((SecurityCheck) startupContext.getValue("proxykey59")));
        results[9] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", ((String[]) results[9]),
                ((SecurityCheck) startupContext.getValue("proxykey62")));
        // DenyAllInterceptor is the last pair added. After its addMethod, create is called once
        // with the same builder from proxykey65, so any new addMethod must come before that call.
        results[10] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(((RuntimeValue) startupContext.getValue("proxykey65")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", ((String[]) results[10]),
                ((SecurityCheck) startupContext.getValue("proxykey63")));
        ((SecurityCheckRecorder) results[0]).create(((RuntimeValue) startupContext.getValue("proxykey65")));
    }
}
