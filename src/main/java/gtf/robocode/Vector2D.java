/*
 * Mutable 2D Cartesian vector whose arithmetic returns new instances and which converts to polar
 * form using compass-style bearings, 0 along +y and growing clockwise.
 */
package gtf.robocode;

/**
 * Vector in 2-dimensional coordinates.
 * 
 * Can be:
 *  * implicit relative (eg. in Point.minus of a displacement)
 *  * explicit relative (moving vector around)
 *  * absolute
 */
public class Vector2D {

    public double x, y;

    public static final Vector2D ZERO = new Vector2D(0, 0);

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D
    plus(Vector2D other) {
        return new Vector2D(x + other.x, y + other.y);
    }

    public double
    norm() {
        return Util.norm(x, y);
    }

    public double
    bearingRadians() {
        if (y == 0) { // straight left / right
            if (x >= 0)
                return Math.PI / 2;
            else
                return -Math.PI / 2;
        } else {
            // atan(x/y) only spans -pi/2..pi/2, so y < 0 adds pi and the result is folded into [0,
            // 2pi); e.g. (0,-1) gives 0 + pi = pi, straight down.
            double theta = Math.atan(x / y);
            if (y < 0) theta += Math.PI;
            return Util.toBearingRadians(theta);
        }
    }

    public Vector2D
    minus(Vector2D other) {
        return new Vector2D(x - other.x, y - other.y);
    }

    public VectorPolar
    toPolar() {
        // The norm is never negative, so the polar constructor does not flip the bearing.
        return new VectorPolar(norm(), bearingRadians());
    }

    public Vector2D
    times(double scalar) {
        return new Vector2D(scalar * x, scalar * y);
    }

    public String
    toString() {
        return "(" + x + ", " + y + ")";
    }
}
