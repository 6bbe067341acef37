package Frog;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Makes the menu's sound players and starts, switches and stops them. A sound plays on a channel:
 * 1 for the intro and the item sounds, 2 for the confirm sound. MicroEmulator makes no player for
 * audio/amr, so a player can be null: each failure is only printed, as in the playFrog* wrappers.
 */
class ss {

    /**
     * Index 0 holds no player: Snd loops from 1, so Snd(0), as Stop calls it, stops channels 1 and
     * 2.
     */
    private Player[] channel = new Player[3];

    /**
     * Returns a realized, prefetched player for an audio/amr resource, at volume 70.
     */
    public Player saundFrogLoad(String name) {
        return load(name, 70);
    }

    /**
     * The same at full volume.
     */
    public Player saundFrogLoad1(String name) {
        return load(name, 100);
    }

    private Player load(String name, int level) {
        Player player = null;
        try {
            // A missing resource gives null here; createPlayer then throws, and null is returned.
            InputStream is = this.getClass().getResourceAsStream(name);
            player = Manager.createPlayer(is, "audio/amr");
            player.realize();
            player.prefetch();
            ((VolumeControl) player.getControl("VolumeControl")).setLevel(level);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // null when createPlayer failed; a player whose later step failed is returned as it
        // stands.
        return player;
    }

    /**
     * Plays player on channel ch, in place of the player that played there. time is the sound's
     * length in milliseconds; a player stops by itself at its end.
     */
    public void StotPlay1(Player player, int ch, int time) {
        if (channel[ch] != player) {
            // On a channel's first use this is null, and stop only prints the
            // NullPointerException.
            stop(channel[ch]);
            channel[ch] = player;
        }
        try {
            // A null player throws here and is only printed, so the menu goes on without sound.
            player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Switches to channel ch: the other channels stop.
     */
    public void Snd(int ch) {
        for (int n = 1; n < channel.length; n++) {
            if (n != ch) {
                stop(channel[n]);
            }
        }
    }

    /**
     * Stops every channel.
     */
    public void Stop() {
        Snd(0);
    }

    public void Stop1(Player player, Player player1) {
        stop(player);
        stop(player1);
    }

    private void stop(Player player) {
        try {
            player.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
