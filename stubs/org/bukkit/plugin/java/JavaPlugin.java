// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Server server = new Server();
    /**
     * Folder named from the class name here; Bukkit uses the plugin.yml name.
     */
    private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public FileConfiguration getConfig() {
        // Rereads on every call, where Bukkit caches the loaded config until reloadConfig.
        try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            return new Yaml().loadAs(in, FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(configFile.getParent());
            if (!Files.exists(configFile)) {
                Files.copy(in, configFile);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
