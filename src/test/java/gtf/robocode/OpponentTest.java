/*
 * Checks that OpponentManager keeps one Opponent per name, that the newest reading drives the
 * prediction, and that removal stops tracking.
 */
package gtf.robocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gtf.robocode.opponent.Opponent;
import gtf.robocode.opponent.OpponentManager;

import java.util.Iterator;

import org.junit.Test;

public class OpponentTest {

    @Test
    public void predictsAStraightLineFromTheNewestReading() {
        OpponentManager opponents = new OpponentManager();
        opponents.addReading("a", new Reading(10, 0, 0, 8, 0, 100));
        // Reversing at heading pi/2 (right) moves it left.
        opponents.addReading("a", new Reading(20, 100, 100, -8, Math.PI / 2, 100));
        Iterator<Opponent> it = opponents.iterator();
        Opponent opponent = it.next();
        assertFalse(it.hasNext());

        Point last = opponent.getLastPosition();
        assertEquals(20, last.time, 0);
        assertEquals(100, last.x, 1e-9);
        Point later = opponent.getPredictedPosition(25);
        assertEquals(25, later.time, 0);
        assertEquals(60, later.x, 1e-9);
        assertEquals(100, later.y, 1e-9);
    }

    @Test
    public void removedOpponentIsNoLongerTracked() {
        OpponentManager opponents = new OpponentManager();
        opponents.addReading("a", new Reading(1, 0, 0, 0, 0, 100));
        opponents.addReading("b", new Reading(1, 50, 50, 0, 0, 100));
        // After removing a, only b's opponent, at x = 50, is left to iterate.
        opponents.remove("a");
        Iterator<Opponent> it = opponents.iterator();
        assertEquals(50, it.next().getLastPosition().x, 0);
        assertFalse(it.hasNext());
    }
}
