// Stand-in for the framework's bean container recorder, written here from the SyntheticBeansProcessor steps.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.RuntimeValue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps the suppliers of the synthetic beans by bean id.
 */
public class ArcRecorder {

    /** The suppliers by bean id; a bean that no part of this program makes has none. */
    public static final Map<String, Supplier<?>> supplierMap = new HashMap<>();

    public void initStaticSupplierBeans(Map<String, Supplier<?>> beans) {
        supplierMap.putAll(beans);
    }

    public void initRuntimeSupplierBeans(Map<String, Supplier<?>> beans) {
        supplierMap.putAll(beans);
    }

    public Supplier<?> createSupplier(RuntimeValue<?> value) {
        return value::getValue;
    }
}
