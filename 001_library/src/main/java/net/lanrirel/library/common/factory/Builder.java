package net.lanrirel.library.common.factory;

import net.lanrirel.library.common.factory.context.BuildContext;

/**
 * Represents a named builder that a {@link Factory} uses to build its product.
 *
 * @param <P> The product of the builder.
 */
public interface Builder<P> {

    /**
     * Retrieves the name of this builder, the name that a {@link BuildContext} asks for.
     *
     * @return The name of the builder.
     */
    String getName();

    /**
     * Builds the product {@link P} using the {@link BuildContext} handed over to it.
     *
     * @param context The build context to use.
     *
     * @return The product built with the build context.
     */
    P build(BuildContext context);

}
