package gtf.robocode;

import robocode.ScannedRobotEvent;

/**
* Represents a single data point with which to construct a robot opponent model
* from.
*/
class RobotData {

	int id;
	String name;
	long time;
	double x;
	double y;
	double energy;
	double vx;
	double vy;

	RobotData(long time,
			String name,
			double x,
			double y,
			double energy,
			double speed,
			double headingRadians) {
		this.time = time;
		this.name = name;
		this.x = x;
		this.y = y;
		this.energy = energy;
		// Heading is clockwise from up (y+), so sin gives the x part and cos gives the y part:
		// speed 8 at heading pi/2 gives vx = 8, vy = 0.
		this.vx = speed * Math.sin(headingRadians);
		this.vy = speed * Math.cos(headingRadians);
	}

	/**
	 * Convert a ScannedRobotEvent into RobotData. A ScannedRobotEvent has
	 * incomplete information, since we do not know our own coordinates. So
	 * these need to be passed in. Combined together, we get the actual position
	 * of an opponent.
	 * 
	 * @param x
	 *            our x-coordinate.
	 * @param y
	 *            our y-coordinate.
	 * @param e
	 *            the ScannedRobotEvent.
	 * @return the RobotData object constructed from the event.
	 */
	public static RobotData convert(long time, double x, double y, double heading, ScannedRobotEvent e) {

		// Our heading arrives in degrees but the event bearing is in radians, so convert before
		// adding.
		double headingRadians = Math.toRadians(heading);
		double dist = e.getDistance();
		// The event bearing is relative to our heading; adding the two gives the absolute bearing
		// from us to the opponent.
		double absBearingRadians = e.getBearingRadians() + headingRadians;
		double opponentX = x + dist * Math.sin(absBearingRadians);
		double opponentY = y + dist * Math.cos(absBearingRadians);
		return new RobotData(time, e.getName(), opponentX, opponentY,
				e.getEnergy(), e.getVelocity(), e.getHeadingRadians());
	}

	/**
	 * 
	 * Answer the distance from the input point (self) to this object
	 * (parameter).
	 * 
	 * @param other
	 *            the object to compute the distance to.
	 * @return the total (straight-line) distance to the input point.
	 */
	public double distance(RobotData other) {
		double x = this.x - other.x;
		double y = this.y - other.y;
		return Math.sqrt(x * x + y * y);
	}
}
