package net.lanrirel.library.user;

/**
 * Represents a {@link User} that is online at the moment.
 */
public interface OnlineUser extends User {

}
