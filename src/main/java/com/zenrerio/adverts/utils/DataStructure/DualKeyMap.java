package com.zenrerio.adverts.utils.DataStructure;

import java.util.Collection;
import java.util.Set;

/**
 * A map whose values can be found by either of two keys.
 */
public interface DualKeyMap<K1, K2, V> {

    /**
     * Stores the value under both keys.
     */
    void put(K1 key1,K2 key2, V val);

    /**
     * Remove values with keys
     *
     * @param key1 first key to remove
     * @param key2 second key to remove
     */
    void remove(K1 key1, K2 key2);

    /**
     * Remove specific value
     *
     * @param value to remove
     */
    void remove(V value);

    int size();

    /**
     * Clear Map
     */
    void clear();

    /**
     * @return map is empty
     */
    boolean isEmpty();

    /**
     * Collect values
     *
     * @return All values in the map
     */
    Collection<V> values();

    /**
     * @param key to search for
     * @return Returns true if the map contains a key
     */
    boolean containsKey1(K1 key);

    /**
     * @param key to search for in the map
     * @return Returns true if the map contains a key
     */
    boolean containsKey2(K2 key);

    /**
     * Looks up a value by the first key or by the second key.
     */
    V getValueKey1(K1 key);
    V getValueWithKey2(K2 key);

    /**
     * Key sets, one for each key type.
     */
    Set<K1> keySet1();
    Set<K2> keySet2();
}
