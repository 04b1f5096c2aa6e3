package net.lanrirel.library.common.factory;

import net.lanrirel.library.common.factory.context.BuildContext;

/**
 * Represents a generic factory model for {@link Builder}s and the build process.
 *
 * @param <P> The product of the factory to build.
 */
public interface Factory<P> {

    /**
     * The function to build the product {@link P} using the {@link BuildContext} handed over to it. The previously
     * registered {@link Builder}s should be used to build the product.
     *
     * @param context The build context to use.
     *
     * @return The product built with the build context.
     */
    P build(BuildContext context);

    /**
     * Registers a builder into the factory.
     *
     * @param builder The builder to register.
     */
    void registerBuilder(Builder<P> builder);

    /**
     * Unregisters a builder from the factory
     *
     * @param builder The builder to unregister.
     */
    void unregisterBuilder(Builder<P> builder);

}
