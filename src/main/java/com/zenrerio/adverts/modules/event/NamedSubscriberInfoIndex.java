package com.zenrerio.adverts.modules.event;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A subscriber index whose entries name the subscriber and event classes, which are loaded when
 * EventBus first asks for the subscriber. A class the index cannot load gets no entry, and EventBus
 * then finds its methods by reflection as it does for any class without one.
 */
abstract class NamedSubscriberInfoIndex implements SubscriberInfoIndex {

    static final class Entry {
        final String methodName;
        final String eventType;
        final ThreadMode threadMode;

        Entry(String methodName, String eventType, ThreadMode threadMode) {
            this.methodName = methodName;
            this.eventType = eventType;
            this.threadMode = threadMode;
        }
    }

    private final Map<String, Entry[]> mIndex = new HashMap<>();

    protected void putIndex(String subscriberClass, Entry... entries) {
        mIndex.put(subscriberClass, entries);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        Entry[] entries = mIndex.get(subscriberClass.getName());
        if (entries == null) {
            return null;
        }
        SubscriberMethodInfo[] methods = new SubscriberMethodInfo[entries.length];
        try {
            for (int i = 0; i < entries.length; i++) {
                Class<?> eventType = Class.forName(entries[i].eventType, false, subscriberClass.getClassLoader());
                methods[i] = new SubscriberMethodInfo(entries[i].methodName, eventType, entries[i].threadMode);
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        return new SimpleSubscriberInfo(subscriberClass, true, methods);
    }
}
