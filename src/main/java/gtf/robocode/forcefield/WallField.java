package gtf.robocode.forcefield;

import gtf.robocode.Vector2D;

/**
 * Pushes away from the four walls of a width x height battle field, with a
 * force of 1/d^2 from each wall at distance d.
 */
public class WallField extends ForceField {

    private final double width, height;

    public WallField(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Vector2D
    getForce(double x, double y) {
        // The left and bottom walls push towards +x and +y, the right and top walls back.
        return new Vector2D(1 / (x * x) - 1 / ((width - x) * (width - x)),
                1 / (y * y) - 1 / ((height - y) * (height - y)));
    }
}
