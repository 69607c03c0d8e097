/*
 * Fills a map from bean identifiers to values taken from the StartupContext and passes it to
 * ArcRecorder.initRuntimeSupplierBeans. Two suppliers are first built from proxykey50 and
 * proxykey51 and stored as proxykey76 and proxykey77, which the map then reads back. Each map key
 * is a type name with dots replaced by underscores, followed by a hex suffix. The two
 * EventLoopGroup entries differ only in that suffix, which keeps them apart in the map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        // Every value read here must already be stored by an earlier step. For example, proxykey42
        // comes from context propagation and proxykey40 from the Vert.x setup.
        results[0] = new ArcRecorder();
        // createSupplier wraps the RuntimeValue from proxykey50. The result is stored as
        // proxykey76 and becomes the value for the io.vertx.ext.web Router key below.
        startupContext.putValue("proxykey76",
                ((ArcRecorder) results[0]).createSupplier(((RuntimeValue) startupContext.getValue("proxykey50"))));
        // In the same way, proxykey51 becomes proxykey77, the value for the Mutiny Router key.
        // Swapping the two keys would give each Router key the other's supplier.
        startupContext.putValue("proxykey77",
                ((ArcRecorder) results[0]).createSupplier(((RuntimeValue) startupContext.getValue("proxykey51"))));
        // HashMap.put replaces an earlier value on a duplicate key, so each bean key must be
        // unique. One entry takes the raw command-line arguments, stored under a context key that
        // is not a proxykey.
        results[1] = new HashMap();
        ((Map) results[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                (startupContext.getValue("proxykey44")));
        ((Map) results[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey40")));
        ((Map) results[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey77")));
        ((Map) results[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey42")));
        ((Map) results[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey76")));
        ((Map) results[1]).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                (startupContext.getValue("proxykey21")));
        ((Map) results[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                (startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        ((Map) results[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                (startupContext.getValue("proxykey43")));
        // Slot 2 aliases the map in slot 1, so initRuntimeSupplierBeans receives the map filled
        // above.
        results[2] = results[1];
        ((ArcRecorder) results[0]).initRuntimeSupplierBeans(((Map) results[2]));
    }
}
