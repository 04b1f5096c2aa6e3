/*
 * Roots a storage tree in YAML text: load replaces the whole content with what SnakeYAML parses,
 * and save writes the tree back as block-style YAML.
 */
package net.lanrirel.library.storage.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import net.lanrirel.library.storage.SimpleStorageMap;

/**
 * Represents a {@link FileStorage} that reads and writes its content as YAML.
 */
public class YamlFileStorage extends SimpleStorageMap implements FileStorage {

    private char pathSeparator = '.';

    public YamlFileStorage() {
        super(null);
    }

    @Override
    public char getPathSeparator() {
        return pathSeparator;
    }

    @Override
    public void setPathSeparator(char separator) {
        // Takes effect at once for keys given to any map or list in this tree, since each splits
        // keys by the root's separator.
        this.pathSeparator = separator;
    }

    @Override
    public void load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            load(reader);
        }
    }

    @Override
    public void load(Reader reader) throws IOException {
        Map<?, ?> content = new Yaml().load(reader);
        // An empty document parses to null and loads as an empty map; a top-level value that is
        // not a map fails the cast to Map.
        replace(content == null ? Map.of() : content);
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(toPlain(this), writer);
        }
    }

}
