package net.lanrirel.library.common.factory;

import java.util.HashMap;
import java.util.Map;

import net.lanrirel.library.common.factory.context.BuildContext;

/**
 * Represents a {@link Factory} that keeps its {@link Builder}s by name and builds with the one whose name the
 * {@link BuildContext} gives.
 *
 * @param <P> The product of the factory to build.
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
        builders.put(builder.getName(), builder);
    }

    @Override
    public void unregisterBuilder(Builder<P> builder) {
        builders.remove(builder.getName(), builder);
    }

}
