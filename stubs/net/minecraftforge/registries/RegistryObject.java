// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    T make() {
        // Calls the supplier directly; Forge fills it from the registry.
        return value = supplier.get();
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, "not registered yet");
    }
}
