/*
 * Combines the library's online-user type with UtilUser, declaring no members of its own.
 */
package net.lanrirel.plugins.stormutils.api.user;

import net.lanrirel.library.user.OnlineUser;

public interface OnlineUtilUser extends OnlineUser, UtilUser {

}
