package com.elverel.app.util;

import java.util.Map;

/**
 * Shapes a parameter map for the log: one "key: value" line per entry.
 */
public final class MapFormatter {
    private final Map<String, String> map;

    public MapFormatter(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
