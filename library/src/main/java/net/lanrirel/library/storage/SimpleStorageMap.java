/*
 * Stores a tree of values addressed by keys split on the root's path separator, with nested maps
 * and lists wrapped as elements that point back to their parent. Writes go through put, which
 * walks to the map holding the last segment, creating missing maps if asked, then wraps the value.
 * Reads go through get and the typed getters, which parse the stored value's text. toPlain turns a
 * tree back into plain maps and lists for writing out.
 */
package net.lanrirel.library.storage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Represents a {@link StorageMap} that keeps its values in insertion order.
 */
public class SimpleStorageMap implements StorageMap {

    private final StorageElement parent;
    private final Map<String, Object> values = new LinkedHashMap<>();

    protected SimpleStorageMap(StorageElement parent) {
        this.parent = parent;
    }

    @Override
    public Storage getRoot() {
        // A map without a parent is taken as the root and must itself be a Storage, or this cast
        // fails.
        return parent == null ? (Storage) this : parent.getRoot();
    }

    @Override
    public StorageElement getParent() {
        return parent;
    }

    @Override
    public Optional<StorageMap> getMap(String key) {
        return get(key) instanceof StorageMap map ? Optional.of(map) : Optional.empty();
    }

    @Override
    public StorageMap setMap(String key, boolean createTree) {
        // Always puts a new empty map, dropping whatever the key held, including an existing map
        // and its children.
        return (StorageMap) put(key, Map.of(), createTree);
    }

    @Override
    public StorageMap setMap(String key) {
        return setMap(key, true);
    }

    @Override
    public Optional<StorageList> getList(String key) {
        return get(key) instanceof StorageList list ? Optional.of(list) : Optional.empty();
    }

    @Override
    public StorageList setList(String key, boolean overwrite) {
        // Keeps an existing list only when overwrite is false; otherwise, or when the key holds no
        // list, a new empty list is put, creating missing maps along the path.
        return getList(key).filter(list -> !overwrite).orElseGet(() -> (StorageList) put(key, List.of(), true));
    }

    @Override
    public StorageList setList(String key) {
        return setList(key, true);
    }

    @Override
    public Object get(String key) {
        String[] path = split(key);
        SimpleStorageMap map = walk(path, false);
        // For server.port the path is [server, port]: walk reaches the server map and port is read
        // there; a missing or non-map step gives null.
        return map == null ? null : map.values.get(path[path.length - 1]);
    }

    @Override
    public void set(String key, Object value) {
        set(key, value, true);
    }

    @Override
    public void set(String key, Object value, boolean createTree) {
        put(key, value, createTree);
    }

    @Override
    public Optional<UUID> getUuid(String key) {
        return convert(key, UUID::fromString);
    }

    @Override
    public Optional<Boolean> getBoolean(String key) {
        // Boolean.valueOf never fails: any text other than true, in any case, gives false.
        return convert(key, Boolean::valueOf);
    }

    @Override
    public Optional<String> getString(String key) {
        return convert(key, Function.identity());
    }

    @Override
    public Optional<Double> getDouble(String key) {
        return convert(key, Double::valueOf);
    }

    @Override
    public Optional<BigDecimal> getBigDecimal(String key) {
        return convert(key, BigDecimal::new);
    }

    @Override
    public Optional<BigInteger> getBigInteger(String key) {
        return convert(key, text -> new BigDecimal(text).toBigInteger());
    }

    @Override
    public Optional<Float> getFloat(String key) {
        return convert(key, Float::valueOf);
    }

    @Override
    public Optional<Long> getLong(String key) {
        // Parsing through BigDecimal accepts text such as 3.9 or 1e3 and drops any fraction, so
        // 3.9 gives 3; the same holds for the short, int and byte getters below.
        return convert(key, text -> new BigDecimal(text).longValue());
    }

    @Override
    public Optional<Short> getShort(String key) {
        // Out of range, BigDecimal keeps only the low-order bits: 70000 read as a short gives
        // 70000 - 65536 = 4464.
        return convert(key, text -> new BigDecimal(text).shortValue());
    }

    @Override
    public Optional<Integer> getInteger(String key) {
        return convert(key, text -> new BigDecimal(text).intValue());
    }

    @Override
    public Optional<Byte> getByte(String key) {
        return convert(key, text -> new BigDecimal(text).byteValue());
    }

    @Override
    public Optional<Character> getCharacter(String key) {
        // Text longer or shorter than one character gives null, which convert turns into an empty
        // Optional.
        return convert(key, text -> text.length() == 1 ? text.charAt(0) : null);
    }

    @Override
    public void forEach(BiConsumer<String, Object> consumer) {
        values.forEach(consumer);
    }

    protected void replace(Map<?, ?> content) {
        values.clear();
        // Keys become text, so a YAML key 1 is stored as "1"; values are wrapped with this map as
        // parent.
        content.forEach((key, value) -> values.put(String.valueOf(key), wrap(value, this)));
    }

    /**
     * Turns elements into plain maps and lists, and a {@link UUID} into its text.
     */
    protected static Object toPlain(Object value) {
        if (value instanceof StorageMap) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((StorageMap) value).forEach((key, child) -> map.put(key, toPlain(child)));
            return map;
        }
        if (value instanceof StorageList) {
            List<Object> list = new ArrayList<>();
            ((StorageList) value).forEach(child -> list.add(toPlain(child)));
            return list;
        }
        // UUIDs are written as text, which getUuid parses back after a reload.
        return value instanceof UUID ? value.toString() : value;
    }

    static Object wrap(Object value, StorageElement parent) {
        if (value instanceof Map) {
            SimpleStorageMap map = new SimpleStorageMap(parent);
            map.replace((Map<?, ?>) value);
            return map;
        }
        if (value instanceof Collection) {
            SimpleStorageList list = new SimpleStorageList(parent);
            ((Collection<?>) value).forEach(list::add);
            return list;
        }
        return value;
    }

    private String[] split(String key) {
        // The separator is quoted so a dot matches only itself, and limit -1 keeps empty segments,
        // so a.b. splits into a, b and an empty key.
        return key.split(Pattern.quote(String.valueOf(getRoot().getPathSeparator())), -1);
    }

    private Object put(String key, Object value, boolean createTree) {
        String[] path = split(key);
        SimpleStorageMap map = walk(path, createTree);
        if (map == null) {
            throw new IllegalArgumentException("No map along the path " + key);
        }
        Object element = wrap(value, map);
        map.values.put(path[path.length - 1], element);
        return element;
    }

    private SimpleStorageMap walk(String[] path, boolean createTree) {
        SimpleStorageMap map = this;
        for (int i = 0; i < path.length - 1; i++) {
            Object next = map.values.get(path[i]);
            // A scalar or list at an inner step counts as missing: with createTree it is replaced
            // by an empty map, so set("a.b", 1) over a = 5 drops the 5.
            if (!(next instanceof SimpleStorageMap)) {
                if (!createTree) {
                    return null;
                }
                next = new SimpleStorageMap(map);
                map.values.put(path[i], next);
            }
            map = (SimpleStorageMap) next;
        }
        return map;
    }

    private <T> Optional<T> convert(String key, Function<String, T> parse) {
        Object value = get(key);
        if (value == null || value instanceof StorageElement) {
            return Optional.empty();
        }
        // Parse errors such as a NumberFormatException reach the caller; only a null parse result
        // becomes empty.
        return Optional.ofNullable(parse.apply(value.toString()));
    }

}
