package net.lanrirel.library.action;

/**
 * Represents the manager of the actions offered to the plugins.
 */
public interface ActionManager {

}
