/*
 * Declares user access in two forms: online users come back directly as an Optional or a list,
 * while general lookups by UUID or name return a CompletableFuture of an Optional.
 */
package net.lanrirel.plugins.stormutils.api.user;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public interface UserManager {

    Optional<OnlineUtilUser> getOnlineUser(UUID uuid);

    Optional<OnlineUtilUser> getOnlineUser(String name);

    List<OnlineUtilUser> getOnlineUsers();

    CompletableFuture<Optional<UtilUser>> getUser(UUID uuid);

    CompletableFuture<Optional<UtilUser>> getUser(String name);

    /**
     * Listeners added here are the UserListener callbacks run around loading and saving.
     */
    void registerListener(UserListener listener);

    void unregisterListener(UserListener listener);

    void close();

}
