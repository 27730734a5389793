/*
 * Stores each value under two independent keys by writing it into two separate HashMaps, one keyed
 * by K1 and one by K2. put and both remove methods change both maps, while size, isEmpty and
 * values read only the first map. Nothing links a given key1 to a given key2; they are tied
 * together only by the calls made on this class.
 */
package com.zenrerio.adverts.utils.DataStructure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class DualKeyHashMap <K1,K2,V> implements DualKeyMap<K1,K2,V>{

    private HashMap<K1,V> mHashMap1;
    private HashMap<K2,V> mHashMap2;


    public DualKeyHashMap(){
        mHashMap1 = new HashMap<>();
        mHashMap2 = new HashMap<>();
    }


    @Override
    public void put(K1 key1,K2 key2, V val) {
        mHashMap1.put(key1,val);
        mHashMap2.put(key2, val);
    }

    @Override
    public void remove(K1 key1, K2 key2) {
        mHashMap1.remove(key1);
        mHashMap2.remove(key2);
    }

    @Override
    public void remove(V value) {
        // Collection.remove takes out only the first matching entry in each map, so a value stored
        // under several keys keeps its other entries.
        mHashMap1.values().remove(value);
        mHashMap2.values().remove(value);
    }

    @Override
    public int size() {
        return mHashMap1.size();
    }

    @Override
    public void clear() {
        mHashMap1.clear();
        mHashMap2.clear();
    }

    @Override
    public boolean isEmpty() {
        return mHashMap1.isEmpty();
    }

    @Override
    public Collection<V> values() {
        return mHashMap1.values();
    }

    @Override
    public boolean containsKey1(K1 key) {
        return mHashMap1.containsKey(key);
    }

    @Override
    public boolean containsKey2(K2 key) {
        return mHashMap2.containsKey(key);
    }

    @Override
    public V getValueKey1(K1 key) {
        return mHashMap1.get(key);
    }

    @Override
    public V getValueWithKey2(K2 key) {
        return mHashMap2.get(key);
    }

    @Override
    public Set<K1> keySet1() {
        return mHashMap1.keySet();
    }

    @Override
    public Set<K2> keySet2() {
        return mHashMap2.keySet();
    }
}
