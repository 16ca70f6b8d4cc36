/*
 * Runs the stub server on a scripted player session and checks the end of what it prints.
 */
package com.bradeza.flightspeed;

import java.io.*;

public class FlightSpeedTest {
    public void testSession() throws Exception {
        // saveDefaultConfig copies the bundled file only when none exists, so deleting it makes
        // the session start from the default.
        new File("plugins/FlightSpeed/config.yml").delete();
        System.setIn(new ByteArrayInputStream("join FlightSpeed.setfspeed\nsetfspeed 5\ngetfspeed\njoin\ngetfspeed\nsetfspeed 11\nsetfspeed x".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        org.bukkit.Server.main(null);
        assert out.toString("UTF-8").endsWith("Current flight speed: 5.0\n0.5\nfalse\nCurrent flight speed: 1.0\n\u00a7cSpeed must be between -10 and 10\n/setfspeed <speed>\n");
    }
}
