package gtf.robocode;

/**
 * Information (defensive copy) about the opponent at a given time.
 * 
 */
public class Reading {

	/**
	 * All fields are final and set once in the constructor, so a stored Reading never changes.
	 */
	private final long time;
	private final double x;
	private final double y;
	private final double speed;
	private final double headingRadians;
	private final double energy;

	/**
	 * Constructor
	 * 
	 * @param time
	 *            (in global game time of one-pixel-moving)
	 * @param headingRadians
	 *            the heading in radians (NOT the direction gun is pointing,
	 *            e.g. Util.toHeading(dx,dy)!)
	 * @param speed
	 *            negative if reverse is used
	 */
	Reading(long time, double x, double y, double speed,
			double headingRadians, double energy) {
		this.time = time;
		this.x = x;
		this.y = y;
		// Kept signed; a negative speed means the opponent is reversing along its heading.
		this.speed = speed;
		this.headingRadians = headingRadians;
		this.energy = energy;
	}

	public double getHeadingRadians() {
		return headingRadians;
	}

	public double getSpeed() {
		return speed;
	}

	public long getTime() {
		return time;
	}

	public double getEnergy() {
		return energy;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

}
