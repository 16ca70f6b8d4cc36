// Stands in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public String permission;
    private float flySpeed = 0.1F;

    /**
     * Matches only the single name given at join, ignoring Bukkit's defaults.
     */
    public boolean hasPermission(String name) {
        return name.equals(permission);
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float speed) {
        flySpeed = speed;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
