/*
 * Exercises YamlFileStorage end to end: reading loaded YAML by dotted paths and typed getters,
 * writing through the tree rules of set, setMap and setList, and a save and reload through a
 * temporary file.
 */
package net.lanrirel.library.storage.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Optional;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.lanrirel.library.storage.StorageElement;
import net.lanrirel.library.storage.StorageList;
import net.lanrirel.library.storage.StorageMap;

public class YamlFileStorageTest {

    private static final UUID ID = new UUID(1, 2);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsLoadedYamlByPath() throws IOException {
        YamlFileStorage storage = new YamlFileStorage();
        storage.load(new StringReader("server:\n  port: 3\n  count: '42'\n  id: " + ID
                + "\n  limits:\n    players: 20\n  worlds:\n  - world\n  - name: nether\n"));

        assertEquals(Optional.of(3L), storage.getLong("server.port"));
        // Quoted in the YAML, 42 is a string, which getInteger still parses.
        assertEquals(Optional.of(42), storage.getInteger("server.count"));
        assertEquals(Optional.of(ID), storage.getUuid("server.id"));
        // limits holds a map, and typed getters give empty for elements.
        assertEquals(Optional.empty(), storage.getString("server.limits"));
        // missing is absent, so the walk stops and the result is empty rather than an error.
        assertEquals(Optional.empty(), storage.getInteger("server.missing.players"));

        StorageMap server = storage.getMap("server").get();
        Iterator<Object> worlds = server.getList("worlds").get().iterator();
        assertEquals("world", worlds.next());
        StorageMap nether = ((StorageElement) worlds.next()).asMap();
        assertEquals(Optional.of("nether"), nether.getString("name"));
        // The nether map's parent is the worlds list, whose parent is the server map.
        assertSame(server, nether.getParent().getParent());
        assertSame(storage, nether.getRoot());

        storage.setPathSeparator('/');
        assertEquals(Optional.of(20), server.getInteger("limits/players"));
        // The server child already split limits/players with the root's new separator; server.port
        // is now a single root key, which does not exist.
        assertNull(storage.get("server.port"));
    }

    @Test
    public void writesByTheTreeRules() {
        YamlFileStorage storage = new YamlFileStorage();
        storage.set("a.b.c", 1);
        assertEquals(Optional.of(1), storage.getInteger("a.b.c"));
        // x does not exist and createTree is false, so put throws.
        assertThrows(IllegalArgumentException.class, () -> storage.set("x.y", 1, false));
        storage.setMap("a.b");
        assertNull(storage.get("a.b.c"));

        StorageList list = storage.setList("a.list", false);
        list.add(1);
        list.add(2);
        list.addList();
        list.addMap().set("k", 3);
        // Removes the value 1, not the item at index 1.
        list.remove(1);
        // Drops the nested list added by addList, leaving 2 and the map.
        list.removeIf(StorageList.class::isInstance);
        assertSame(list, storage.setList("a.list", false));
        Iterator<Object> iterator = list.iterator();
        assertEquals(2, iterator.next());
        assertEquals(Optional.of(3), ((StorageElement) iterator.next()).asMap().getInteger("k"));
        assertFalse(iterator.hasNext());
        // The one-argument setList overwrites, so the list is new and empty.
        assertFalse(storage.setList("a.list").iterator().hasNext());
    }

    @Test
    public void savedFileLoadsTheSameValues() throws IOException {
        File file = folder.newFile();
        YamlFileStorage storage = new YamlFileStorage();
        // The new temporary file is empty, so load yields an empty tree.
        storage.load(file);
        storage.set("user.id", ID);
        storage.setList("user.homes").addMap().set("x", 1.5);
        storage.save(file);

        YamlFileStorage loaded = new YamlFileStorage();
        loaded.load(file);
        assertEquals(Optional.of(ID), loaded.getUuid("user.id"));
        StorageElement home = (StorageElement) loaded.getList("user.homes").get().iterator().next();
        assertEquals(Optional.of(1.5), home.asMap().getDouble("x"));
        // No brace shows that save wrote block style rather than flow style.
        assertFalse(Files.readString(file.toPath()).contains("{"));
    }

}
