package net.lanrirel.library.requirement;

/**
 * Represents the manager of the requirements offered to the plugins.
 */
public interface RequirementManager {

}
