package net.lanrirel.library.storage;

/**
 * Represents a single element inside of a {@link Storage}. It defines the basic api for every {@link StorageElement}
 * such as {@link StorageMap} or {@link StorageList}.
 */
public interface StorageElement {

    /**
     * Retrieves the root of all {@link StorageElement}s, the {@link Storage} instance itself.
     *
     * @return The root {@link Storage} instance.
     */
    Storage getRoot();

    /**
     * Retrieves the parent of the {@link StorageElement} instance. this may be either a {@link StorageMap} or a
     * {@link StorageList}. If this {@link StorageElement} is already the root {@link Storage} instance the returned
     * {@link StorageElement} will be <code>null</code>!
     *
     * @return As parent object or <code>null</code> if the current {@link StorageElement} is the root {@link Storage}
     * instance.
     */
    StorageElement getParent();

    /**
     * Plain cast with no type check: throws ClassCastException when this element is not a
     * StorageList.
     */
    default StorageList asList() {
        return (StorageList) this;
    }

    /**
     * Same as asList: throws ClassCastException unless this element is a StorageMap.
     */
    default StorageMap asMap() {
        return (StorageMap) this;
    }

}
