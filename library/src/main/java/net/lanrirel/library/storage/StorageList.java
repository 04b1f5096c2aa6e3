package net.lanrirel.library.storage;

import java.util.function.Predicate;

/**
 * Represents a storage list implementation as a storage element in a {@link Storage} file.
 */
public interface StorageList extends StorageElement, Iterable<Object> {

    void add(Object value);

    /**
     * Returns the newly added nested map, a child element of this list.
     */
    StorageMap addMap();

    StorageList addList();

    boolean remove(Object value);

    boolean removeIf(Predicate<Object> predicate);

}
