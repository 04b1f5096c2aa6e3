package net.lanrirel.library.common.factory.context;

import net.lanrirel.library.storage.StorageMap;

/**
 * Represents a {@link BuildContext} backed by a {@link StorageMap} whose <code>name</code> names the builder.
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
     * The storage map backing this context, from which a builder reads its own settings.
     */
    public StorageMap getData() {
        return data;
    }

}
