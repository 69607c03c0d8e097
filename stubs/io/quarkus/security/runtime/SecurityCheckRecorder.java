// Stand-in for the framework's security check recorder, written here from SecurityProcessor$gatherSecurityChecks.
package io.quarkus.security.runtime;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.security.spi.runtime.SecurityCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the security checks and the table that holds one for each method by class, method and
 * parameter type names.
 */
public class SecurityCheckRecorder {

    private static volatile Map<String, SecurityCheck> securityChecks = Map.of();

    /**
     * Each check here is empty and refuses nobody, while the framework's roles and deny-all checks
     * do refuse callers.
     */
    public SecurityCheck rolesAllowed(String[] roles) {
        return new SecurityCheck() {
        };
    }

    public SecurityCheck permitAll() {
        return new SecurityCheck() {
        };
    }

    public SecurityCheck authenticated() {
        return new SecurityCheck() {
        };
    }

    public SecurityCheck denyAll() {
        return new SecurityCheck() {
        };
    }

    public RuntimeValue<Map<String, SecurityCheck>> newBuilder() {
        return new RuntimeValue<>(new HashMap<>());
    }

    public void addMethod(RuntimeValue<Map<String, SecurityCheck>> builder, String className, String methodName,
            String[] parameterTypes, SecurityCheck securityCheck) {
        builder.getValue().put(key(className, methodName, parameterTypes), securityCheck);
    }

    public void create(RuntimeValue<Map<String, SecurityCheck>> builder) {
        securityChecks = Map.copyOf(builder.getValue());
    }

    /**
     * The check added for the method, or null when there is none.
     */
    public static SecurityCheck getSecurityCheck(String className, String methodName, String[] parameterTypes) {
        return securityChecks.get(key(className, methodName, parameterTypes));
    }

    private static String key(String className, String methodName, String[] parameterTypes) {
        return className + "#" + methodName + "(" + String.join(",", parameterTypes) + ")";
    }
}
