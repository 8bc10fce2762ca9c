/*
 * Shows an update notice on a single fixed day. The message goes only to players who hold the
 * lobby.update permission.
 */
package de.valbenex.lobby.Updater;

import de.valbenex.lobby.Main.Main;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.bukkit.entity.Player;

public class Updater {

    public void update(Player player) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yy");
        Date date = null;
        try {
            // The pattern reads the four-digit year as written, so this yields the fixed target
            // day.
            date = formatter.parse("25.4.2017");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        formatter.setTimeZone(TimeZone.getDefault());
        // Both dates go through the same formatter, so only day, month and two-digit year are
        // compared and the time of day is ignored.
        if(formatter.format(new Date()).equals(formatter.format(date)) && player.hasPermission("lobby.update")) {
            player.sendMessage(Main.getInstance().getPrefix() + "§cEin neues Update ist verfügbar!");

        }
    }
}
