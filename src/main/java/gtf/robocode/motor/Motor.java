package gtf.robocode.motor;

import gtf.robocode.WallListener;

/**
 * Drives the robot's body.
 */
public interface Motor extends WallListener {
    /**
     * Sets the robot's next motion; the robot's execute() carries it out.
     */
    public abstract void doMotion();
}
