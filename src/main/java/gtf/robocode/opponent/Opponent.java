package gtf.robocode.opponent;

import gtf.robocode.Point;
import gtf.robocode.Reading;

/**
 * An opponent robot, as seen in its newest Reading.
 */
public class Opponent {

	private Reading last;

	Opponent(Reading reading) {
		last = reading;
	}

	void addReading(Reading reading) {
		last = reading;
	}

	public Point getLastPosition() {
		return new Point(last.getTime(), last.getX(), last.getY());
	}

	/**
	 * Where the opponent will be at <code>time</code> if it goes on in a
	 * straight line at its speed along its heading.
	 */
	public Point getPredictedPosition(double time) {
		double distance = last.getSpeed() * (time - last.getTime());
		// Heading is clockwise from up (y+), so sin gives the x part and cos the y part.
		return new Point(time,
				last.getX() + distance * Math.sin(last.getHeadingRadians()),
				last.getY() + distance * Math.cos(last.getHeadingRadians()));
	}
}
