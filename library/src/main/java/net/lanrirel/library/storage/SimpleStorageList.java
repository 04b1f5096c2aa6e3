/*
 * Holds ordered plain values and nested storage elements; nested ones get this list as parent, so
 * getRoot climbs through it.
 */
package net.lanrirel.library.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Represents a {@link StorageList} that keeps its values in order.
 */
public class SimpleStorageList implements StorageList {

    private final StorageElement parent;
    private final List<Object> values = new ArrayList<>();

    SimpleStorageList(StorageElement parent) {
        this.parent = parent;
    }

    @Override
    public Storage getRoot() {
        return parent.getRoot();
    }

    @Override
    public StorageElement getParent() {
        return parent;
    }

    @Override
    public void add(Object value) {
        // Maps and collections are copied into new storage elements whose parent is this list;
        // other values are stored as given.
        values.add(SimpleStorageMap.wrap(value, this));
    }

    @Override
    public StorageMap addMap() {
        add(Map.of());
        // The last entry is the element that wrap just made from the empty map, not the Map.of()
        // itself.
        return (StorageMap) values.get(values.size() - 1);
    }

    @Override
    public StorageList addList() {
        add(List.of());
        return (StorageList) values.get(values.size() - 1);
    }

    @Override
    public boolean remove(Object value) {
        // Removes by equality, not by index: remove(1) drops the value 1.
        return values.remove(value);
    }

    @Override
    public boolean removeIf(Predicate<Object> predicate) {
        return values.removeIf(predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

}
