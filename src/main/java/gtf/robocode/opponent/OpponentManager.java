/*
 * Keeps one Opponent per robot name. The first reading for a name creates it, later readings
 * replace its newest reading, and remove drops it until another reading arrives.
 */
package gtf.robocode.opponent;

import gtf.robocode.Reading;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The opponents still alive, by name.
 */
public class OpponentManager implements Iterable<Opponent> {

	private final Map<String, Opponent> opponents = new HashMap<String, Opponent>();

	public void addReading(String name, Reading reading) {
		Opponent opponent = opponents.get(name);
		if (opponent == null)
			opponents.put(name, new Opponent(reading));
		else
			opponent.addReading(reading);
	}

	public void remove(String name) {
		opponents.remove(name);
	}

	public Iterator<Opponent> iterator() {
		// HashMap gives no fixed order of opponents.
		return opponents.values().iterator();
	}
}
