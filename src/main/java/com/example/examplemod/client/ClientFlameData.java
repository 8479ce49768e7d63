package com.example.examplemod.client;

/** The flame type that the server last synced to this client; null before the first sync. */
public class ClientFlameData {
    private static String flameType;

    public static String getFlameType() {
        return flameType;
    }

    public static void setFlameType(String type) {
        flameType = type;
    }
}
