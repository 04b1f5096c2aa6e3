/*
 * Declares keyed access to one map node of a storage tree. Nested maps and lists are read as
 * Optionals and made through setMap and setList, raw values go through get and set, and the typed
 * getters return Optionals of specific types. As a StorageElement, each map also reaches its
 * parent and the root Storage.
 */
package net.lanrirel.library.storage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Represents a storage map implementation as a storage element in a {@link Storage} file.
 */
public interface StorageMap extends StorageElement {

    Optional<StorageMap> getMap(String key);

    StorageMap setMap(String key, boolean createTree);

    StorageMap setMap(String key);

    Optional<StorageList> getList(String key);

    StorageList setList(String key, boolean overwrite);

    StorageList setList(String key);

    Object get(String key);

    void set(String key, Object value);

    void set(String key, Object value, boolean createTree);

    Optional<UUID> getUuid(String key);

    Optional<Boolean> getBoolean(String key);

    Optional<String> getString(String key);

    Optional<Double> getDouble(String key);

    Optional<BigDecimal> getBigDecimal(String key);

    Optional<BigInteger> getBigInteger(String key);

    Optional<Float> getFloat(String key);

    Optional<Long> getLong(String key);

    Optional<Short> getShort(String key);

    Optional<Integer> getInteger(String key);

    Optional<Byte> getByte(String key);

    Optional<Character> getCharacter(String key);

    /**
     * Hands each entry to the consumer as its key and its raw Object value.
     */
    void forEach(BiConsumer<String, Object> consumer);

}
