/*
 * Loads the YAML file named by the first argument, prints one stored value, counts the run under
 * example.runs and saves the file. It then builds a greeting from the example map: its name entry,
 * greeting, matches the registered builder, which casts the context to StorageBuildContext to read
 * runs from that map.
 */
import java.io.File;
import java.io.IOException;

import net.lanrirel.library.common.factory.Builder;
import net.lanrirel.library.common.factory.SimpleFactory;
import net.lanrirel.library.common.factory.context.BuildContext;
import net.lanrirel.library.common.factory.context.StorageBuildContext;
import net.lanrirel.library.storage.file.YamlFileStorage;

public class StorageExample {

    public static void main(String[] args) throws IOException {
        File file = new File(args[0]);
        YamlFileStorage storage = new YamlFileStorage();
        storage.load(file);
        System.out.println(storage.get(args.length > 1 ? args[1] : "example.runs"));

        storage.set("example.name", "greeting");
        // On a first run example.runs is absent, so getInteger is empty and the count becomes 0 +
        // 1 = 1.
        storage.set("example.runs", storage.getInteger("example.runs").orElse(0) + 1);
        storage.save(file);

        SimpleFactory<String> factory = new SimpleFactory<>();
        factory.registerBuilder(new Builder<>() {

            @Override
            public String getName() {
                return "greeting";
            }

            @Override
            public String build(BuildContext context) {
                return "Hello, run " + ((StorageBuildContext) context).getData().get("runs");
            }

        });
        System.out.println(factory.build(BuildContext.fromStorage(storage.getMap("example").get())));
    }

}
