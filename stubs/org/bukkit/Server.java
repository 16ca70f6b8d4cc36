// Stands in for a Bukkit server; main runs one player's lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Map<String, Map<String, String>>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" +");
            String[] rest = Arrays.copyOfRange(words, 1, words.length);
            if (words[0].equals("join")) {
                player.permission = rest.length > 0 ? rest[0] : null;
                for (Listener listener : plugin.getServer().listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Every annotated method gets the join event whatever its parameter
                            // type; Bukkit dispatches by event type.
                            method.invoke(listener, new PlayerJoinEvent(player));
                        }
                    }
                }
            } else if (!plugin.onCommand(player, new Command(words[0]), words[0], rest)) {
                player.sendMessage(description.get("commands").get(words[0]).get("usage"));
            }
        }
        plugin.onDisable();
    }
}
