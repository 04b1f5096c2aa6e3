/*
 * Maps builder names to builders and builds with the one named by the context.
 */
package net.lanrirel.library.common.factory;

import java.util.HashMap;
import java.util.Map;

import net.lanrirel.library.common.factory.context.BuildContext;

/**
 * Represents a {@link Factory} that builds with the {@link Builder} whose name the {@link BuildContext} gives.
 */
public class SimpleFactory<P> implements Factory<P> {

    private final Map<String, Builder<P>> builders = new HashMap<>();

    @Override
    public P build(BuildContext context) {
        Builder<P> builder = builders.get(context.getName());
        if (builder == null) {
            throw new IllegalArgumentException("No builder named " + context.getName());
        }
        return builder.build(context);
    }

    @Override
    public void registerBuilder(Builder<P> builder) {
        // Registering a name twice keeps only the later builder.
        builders.put(builder.getName(), builder);
    }

    @Override
    public void unregisterBuilder(Builder<P> builder) {
        // Removes only if this builder, by equals, is still the one under its name, so
        // unregistering a replaced builder leaves the newer one.
        builders.remove(builder.getName(), builder);
    }

}
