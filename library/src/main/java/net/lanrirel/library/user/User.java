package net.lanrirel.library.user;

/**
 * Represents a user known to the library.
 */
public interface User {

}
