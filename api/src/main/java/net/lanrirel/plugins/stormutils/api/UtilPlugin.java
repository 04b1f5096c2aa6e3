/*
 * Defines the contract that plugin implementations fulfil, handing callers the configuration
 * storage and the managers for storage, users, usernames, actions and requirements.
 */
package net.lanrirel.plugins.stormutils.api;

import net.lanrirel.library.action.ActionManager;
import net.lanrirel.library.requirement.RequirementManager;
import net.lanrirel.library.storage.Storage;
import net.lanrirel.library.username.UsernameManager;
import net.lanrirel.plugins.stormutils.api.storage.StorageManager;
import net.lanrirel.plugins.stormutils.api.user.UserManager;

public interface UtilPlugin {

    public Storage getConfiguration();

    public StorageManager getStorageManager();

    public UserManager getUserManager();

    public UsernameManager getUsernameManager();

    public ActionManager getActionManager();

    public RequirementManager getRequirementManager();

    /**
     * The only member that reports a state rather than a component; implementing classes decide
     * when it returns true.
     */
    public boolean isDisabling();

}
