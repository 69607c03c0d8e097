// Stand-in for the framework's security check type, written here from SecurityProcessor$gatherSecurityChecks.
package io.quarkus.security.spi.runtime;

/**
 * A check that the security table holds for one method.
 */
public interface SecurityCheck {
}
