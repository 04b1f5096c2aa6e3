package net.lanrirel.library.storage.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import net.lanrirel.library.storage.Storage;

/**
 * Represents a storage file.
 */
public interface FileStorage extends Storage {

    /**
     * Loads the given {@link File} and all it's content into the java runtime.
     *
     * @param file The file to load.
     *
     * @throws IOException If anything goes wrong while reading from the file system.
     */
    void load(File file) throws IOException;

    /**
     * Loads the given {@link Reader} and all it's content into the java runtime.
     *
     * @param reader The reader to load data from.
     *
     * @throws IOException If anything wrong while loading data from the reader source.
     */
    void load(Reader reader) throws IOException;

    /**
     * Saves the current file content as information stored in the java runtime into the given {@link File}.
     *
     * @param file The file to save data to.
     *
     * @throws IOException If anything goes wrong while writing to the file system.
     */
    void save(File file) throws IOException;

}
