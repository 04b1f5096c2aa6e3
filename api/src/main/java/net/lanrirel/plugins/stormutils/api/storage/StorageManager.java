/*
 * Declares per-user storage access by UUID or name, where each lookup returns an Optional that may
 * be empty, plus storing by UUID.
 */
package net.lanrirel.plugins.stormutils.api.storage;

import java.util.Optional;
import java.util.UUID;

public interface StorageManager {

    void initialize();

    Optional<UserStorage> getUserStorage(UUID uuid);

    Optional<UserStorage> getUserStorage(String name);

    void setUserStorage(UUID uuid, UserStorage userStorage);

    void close();

}
