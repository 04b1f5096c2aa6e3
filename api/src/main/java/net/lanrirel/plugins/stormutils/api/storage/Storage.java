/*
 * Declares an asynchronous store for per-user data, which is read by UUID or by last known
 * username, written by UUID, and closed when done.
 */
package net.lanrirel.plugins.stormutils.api.storage;

import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public interface Storage {
    CompletableFuture<Optional<UserData>> getUserData(UUID uuid);
    CompletableFuture<Optional<UserData>> getUserData(String lastKnownUsername);
    CompletableFuture<Void> setUserData(UUID uuid, UserData userData);
    void close();
}
