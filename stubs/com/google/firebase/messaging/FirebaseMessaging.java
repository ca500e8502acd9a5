package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import firebase.DefaultApp;

/**
 * Stand-in (push messaging, not rebuilt): one instance per app, keeping the topics it subscribes.
 */
public final class FirebaseMessaging {
    private static final Map<DefaultApp, FirebaseMessaging> INSTANCES = new HashMap<>();

    public final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance(DefaultApp app) {
        return INSTANCES.computeIfAbsent(app, key -> new FirebaseMessaging());
    }

    /**
     * Real returns Task; this only records.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
