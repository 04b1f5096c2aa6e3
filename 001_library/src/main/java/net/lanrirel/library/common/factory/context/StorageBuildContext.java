package net.lanrirel.library.common.factory.context;

import net.lanrirel.library.storage.StorageMap;

/**
 * Represents a {@link BuildContext} backed by a {@link StorageMap}, whose <code>name</code> key names the builder.
 */
public class StorageBuildContext implements BuildContext {

    private final StorageMap data;

    public StorageBuildContext(StorageMap data) {
        this.data = data;
    }

    @Override
    public String getName() {
        return data.getString("name").orElse(null);
    }

    /**
     * Retrieves the storage map backing this context, so that a builder can read its own settings from it.
     *
     * @return The backing storage map.
     */
    public StorageMap getData() {
        return data;
    }

}
