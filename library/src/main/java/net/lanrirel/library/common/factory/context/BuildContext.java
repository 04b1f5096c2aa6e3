package net.lanrirel.library.common.factory.context;

import net.lanrirel.library.storage.StorageMap;

/**
 * Represents a generic build context for the factory system.
 */
public interface BuildContext {

    String getName();

    /**
     * Creates a build context backed by the given storage map.
     */
    static BuildContext fromStorage(StorageMap data) {
        return new StorageBuildContext(data);
    }

}
