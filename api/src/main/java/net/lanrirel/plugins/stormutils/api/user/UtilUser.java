/*
 * Extends the library's User type with a getter and setter for its UserStorage.
 */
package net.lanrirel.plugins.stormutils.api.user;

import net.lanrirel.library.user.User;
import net.lanrirel.plugins.stormutils.api.storage.UserStorage;

public interface UtilUser extends User {

    UserStorage getUserStorage();

    void setUserStorage(UserStorage userStorage);

}
