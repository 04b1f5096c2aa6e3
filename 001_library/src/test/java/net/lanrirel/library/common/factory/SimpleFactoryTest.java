package net.lanrirel.library.common.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import net.lanrirel.library.common.factory.context.BuildContext;

public class SimpleFactoryTest {

    private static Builder<String> builder(String name, String product) {
        return new Builder<>() {

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String build(BuildContext context) {
                return product;
            }

        };
    }

    @Test
    public void buildsWithTheBuilderTheContextNames() {
        SimpleFactory<String> factory = new SimpleFactory<>();
        factory.registerBuilder(builder("a", "first a"));
        factory.registerBuilder(builder("b", "b"));
        factory.registerBuilder(builder("a", "second a"));

        assertEquals("b", factory.build(() -> "b"));
        assertEquals("second a", factory.build(() -> "a"));
    }

    @Test
    public void unregisteredNameThrows() {
        SimpleFactory<String> factory = new SimpleFactory<>();
        Builder<String> builder = builder("a", "a");
        factory.registerBuilder(builder);
        factory.unregisterBuilder(builder);

        assertThrows(IllegalArgumentException.class, () -> factory.build(() -> "a"));
    }

}
