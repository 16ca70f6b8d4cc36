// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.HashMap<String, Object> {
    public double getDouble(String path) {
        // Looks up the path as one flat key; Bukkit splits dotted paths into sections.
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }
}
