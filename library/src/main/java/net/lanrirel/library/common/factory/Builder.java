package net.lanrirel.library.common.factory;

import net.lanrirel.library.common.factory.context.BuildContext;

/**
 * Represents a named builder that a {@link Factory} uses to build its product.
 *
 * @param <P> The product of the builder.
 */
public interface Builder<P> {

    /**
     * The name that a {@link BuildContext} asks for.
     */
    String getName();

    P build(BuildContext context);

}
