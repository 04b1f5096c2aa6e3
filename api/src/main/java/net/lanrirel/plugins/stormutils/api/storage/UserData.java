package net.lanrirel.plugins.stormutils.api.storage;

import java.util.UUID;

public interface UserData {
    UUID getUuid();
    String getLastKnownUsername();
    void setLastKnownUsername(String lastKnownUsername);
    long getFirstJoinTime();
    void setFirstJoinTime(long firstJoinTime);
    long getLastJoinTime();
    void setLastJoinTime(long lastJoinTime);
    long getLastLogoutTime();
    void setLastLogoutTime(long lastLogoutTime);

    /**
     * Marks this user data as saved.
     */
    void setSaved();

    /**
     * Checks if this user data is yet to be saved.
     * @return {@code true} if the data needs saving, {@code false} if not
     */
    boolean needsSaving();
}
