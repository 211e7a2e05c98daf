/*
 * Loads an INI-style file from the app assets into a static map of section name to key to value,
 * and answers lookups from it. init opens the asset and passes the stream to load. load clears the
 * map first, so each load replaces everything read before. Lookups made before any load return
 * null.
 */
package com.peldeza.jdcr.ks;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** The game config, an INI file in the assets: [section] lines, then key=value lines. */
public class GameConfigManager {
    private static final Map<String, Map<String, String>> sections = new HashMap<>();

    public static void init(Context context) {
        try (InputStream in = context.getAssets().open("game_config.ini")) {
            load(in);
        } catch (IOException e) {
            Log.e("hippo_sdk", "GameConfigManager read fail.", e);
        }
    }

    static void load(InputStream in) {
        sections.clear();
        Map<String, String> section = null;
        for (Scanner scanner = new Scanner(in, "UTF-8"); scanner.hasNextLine(); ) {
            String line = scanner.nextLine().trim();
            int eq = line.indexOf('=');
            // Headers are checked before the '=' split, so a line like [a=b] opens a section named
            // a=b. A repeated header replaces the earlier section's map.
            if (line.startsWith("[") && line.endsWith("]")) {
                section = new HashMap<>();
                sections.put(line.substring(1, line.length() - 1), section);
            } else if (section != null && eq > 0) {
                section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
    }

    public static String getStringBySectionAndKey(String section, String key) {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }
}
