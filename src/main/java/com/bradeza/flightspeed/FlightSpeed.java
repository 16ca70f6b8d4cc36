/*
 * A Bukkit plugin that lets players read and set their flight speed on a scale of -10 to 10; the
 * server stores one tenth of that value. On enable, the plugin registers itself as its own event
 * listener and writes the default config. When a player joins without the FlightSpeed.setfspeed
 * permission, their speed is reset to 0.1. The setfspeed command divides its argument by 10,
 * rejects values outside -1 to 1, and then checks the result against the configured maxSpeed
 * before applying it.
 */
package com.bradeza.flightspeed;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class FlightSpeed extends JavaPlugin implements Listener{
    /**
     * setfspeed reads the maxSpeed limit through this field.
     */
    FileConfiguration config = getConfig();
    @Override
    public void onEnable() {
        getLogger().info("onEnable Invoked!");
         getServer().getPluginManager().registerEvents(this, this);
         saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        getLogger().info("onDisable Invoked!");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        System.out.println(player.getFlySpeed());
        System.out.println(player.hasPermission("FlightSpeed.setfspeed"));
        // Without the permission, any speed set earlier is put back to 0.1, which getfspeed shows
        // as 1.0.
        if (!player.hasPermission("FlightSpeed.setfspeed")) {
            if (player.getFlySpeed() != 0.1F){
                player.setFlySpeed(0.1F);
            }
        }
    }
    // Fetches command used
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("getfspeed")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Can only be run by player");
            } else {
                Player player = (Player) sender;
                float speed = player.getFlySpeed();
                // The speed is shown times ten, so a stored 0.1 reads as 1.0.
                sender.sendMessage("Current flight speed: "+String.valueOf(speed*10));
            }
            return true;
        } else if (cmd.getName().equalsIgnoreCase("setfspeed")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Can only be run by player");
            } else {
                if (args.length<1) {
                    // Returning false makes Bukkit show the command's usage message; an argument
                    // that does not parse as a number does the same.
                    return false;
                } else {
                    Player player = (Player) sender;
                    float speed;
                    try { speed = Float.parseFloat(args[0]); } catch (NumberFormatException e) { return false; }
                    speed /= 10;
                    // Check within 1 to -1
                    if (!inRange(speed, -1f, 1f)) {
                        sender.sendMessage(ChatColor.RED+"Speed must be between -10 and 10");
                        return true;
                    }
                    // Check against server max
                    float max = Math.abs((float) config.getDouble("maxSpeed")/10);
                    if(!inRange(speed, -1*max, max)) {
                        sender.sendMessage(ChatColor.RED+"Max server speed is "+String.valueOf(max*10));
                        return true;
                    }
                    player.setFlySpeed(speed);
                    // The message echoes the raw argument text, not the parsed value.
                    sender.sendMessage("Flight speed updated to "+args[0]);
                }
            }
            return true;
        }
        return false;
    }
    /**
     * Both bounds are inclusive.
     */
    private boolean inRange(float check, float min, float max) {
        if (check >= min && check <= max) {
            return true;
        } else {
            return false;
        }
    }
}
