package net.lanrirel.library.username;

/**
 * Represents the manager of the usernames known to the plugins.
 */
public interface UsernameManager {

}
