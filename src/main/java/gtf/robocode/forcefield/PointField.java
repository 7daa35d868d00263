package gtf.robocode.forcefield;

import gtf.robocode.Vector2D;

/**
 * Pushes away from the point (x, y), with a force of 1/d^2 at distance d.
 */
public class PointField extends ForceField {

    private final Vector2D point;

    public PointField(double x, double y) {
        point = new Vector2D(x, y);
    }

    public Vector2D
    getForce(double x, double y) {
        Vector2D away = new Vector2D(x, y).minus(point);
        double d = away.norm();
        return away.times(1 / (d * d * d));
    }
}
