/*
 * Passes two values stored by earlier steps under proxykey74 and proxykey69 to
 * ArcRecorder.initStaticSupplierBeans. They are keyed by bean identifiers for a Qute template
 * context and a message bundle context. Unlike initRuntime, no suppliers are built first; the
 * stored values go into the map unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        results[1] = new HashMap();
        ((Map) results[1]).put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey74")));
        ((Map) results[1]).put(
                "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey69")));
        results[2] = results[1];
        // The recorder is created only after the map is complete, and initStaticSupplierBeans is
        // its only call.
        results[0] = new ArcRecorder();
        ((ArcRecorder) results[0]).initStaticSupplierBeans(((Map) results[2]));
    }
}
