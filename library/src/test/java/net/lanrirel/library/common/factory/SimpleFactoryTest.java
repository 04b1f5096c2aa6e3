/*
 * Checks that SimpleFactory picks builders by the name a context gives, both from a lambda context
 * and from a context backed by a loaded storage map.
 */
package net.lanrirel.library.common.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;
import java.util.function.Function;

import org.junit.Test;

import net.lanrirel.library.common.factory.context.BuildContext;
import net.lanrirel.library.common.factory.context.StorageBuildContext;
import net.lanrirel.library.storage.file.YamlFileStorage;

public class SimpleFactoryTest {

    /**
     * Wraps a name and a build function into a Builder so each test can declare builders inline.
     */
    private static Builder<String> builder(String name, Function<BuildContext, String> build) {
        return new Builder<>() {

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String build(BuildContext context) {
                return build.apply(context);
            }

        };
    }

    @Test
    public void buildsWithTheBuilderTheContextNames() {
        SimpleFactory<String> factory = new SimpleFactory<>();
        factory.registerBuilder(builder("a", context -> "first a"));
        factory.registerBuilder(builder("b", context -> "b"));
        Builder<String> builder = builder("a", context -> "second a");
        // Same name as the first builder, so it replaces that one.
        factory.registerBuilder(builder);

        // The context is a lambda that only supplies the name.
        assertEquals("b", factory.build(() -> "b"));
        assertEquals("second a", factory.build(() -> "a"));
        // Removing the replacing builder leaves none for a, since the first one was dropped when
        // the second was registered.
        factory.unregisterBuilder(builder);
        assertThrows(IllegalArgumentException.class, () -> factory.build(() -> "a"));
    }

    @Test
    public void buildsFromTheSettingsOfALoadedMap() throws IOException {
        YamlFileStorage storage = new YamlFileStorage();
        storage.load(new StringReader("greeting:\n  name: greeter\n  text: Hello\n"));
        SimpleFactory<String> factory = new SimpleFactory<>();
        factory.registerBuilder(builder("greeter",
                context -> ((StorageBuildContext) context).getData().getString("text").get()));

        // The greeting map's name entry, greeter, selects the builder, which reads text from the
        // same map.
        assertEquals("Hello", factory.build(BuildContext.fromStorage(storage.getMap("greeting").get())));
    }

}
