/*
 * Declares two callbacks that each receive a user's UUID and storage, named for after loading and
 * before saving.
 */
package net.lanrirel.plugins.stormutils.api.user;

import java.util.UUID;

import net.lanrirel.plugins.stormutils.api.storage.UserStorage;

public interface UserListener {

    void afterLoad(UUID uuid, UserStorage userStorage);

    void beforeSave(UUID uuid, UserStorage userStorage);

}
