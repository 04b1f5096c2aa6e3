/*
 * Extends Storage with conversion of its contents to and from a string-keyed map.
 */
package net.lanrirel.plugins.stormutils.api.storage;

import java.util.Map;

import net.lanrirel.library.storage.Storage;

public interface UserStorage extends Storage {

    Map<String, Object> toMap();

    void fromMap(Map<String, Object> map);

}
