package com.elverel.app.ui.dashboard.groupcreate;

import java.util.ArrayList;

/**
 * Grouping state shared by the network screens for the life of the process; the dashboard clears
 * it when it is destroyed.
 */
public final class SharedData {
    public static boolean isGrouped = false;
    public static String mergeItem = "";
    private static final ArrayList<Object> items = new ArrayList<>();

    private SharedData() {
    }

    public static ArrayList<Object> getItems() {
        return items;
    }
}
