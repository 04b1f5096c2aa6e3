package net.lanrirel.library.storage;

/**
 * Represents the base class for a {@link StorageMap} as it includes the public api for the root of a storage map.
 */
public interface Storage extends StorageMap {

    /**
     * Path separator is kept on the root Storage, not on nested maps.
     */
    char getPathSeparator();

    void setPathSeparator(char separator);

}
