package gtf.robocode;

/**
 * Vector in polar coordinates.
 * 
 * Can be:
 *  * implicit relative (eg. in Point.minus of a displacement)
 *  * explicit relative (moving vector around)
 *  * absolute
 * 
 * Internally: radius, theta (fragile if changed from outside)
 */
public class VectorPolar {

    public double r, theta;

    public
    VectorPolar(double r, double theta) {
        // A negative radius is folded into the opposite direction, so times with a negative scalar
        // flips it: r=-2, theta=0 becomes r=2, theta=pi.
        if (r < 0) { // r is always >= 0
            r = -r;
            theta += Math.PI;
        }
        this.r = r;
        // theta is stored in [0, 2pi).
        this.theta = Util.toBearingRadians(theta);
    }

    public VectorPolar
    plus(VectorPolar other) {
        // Sums and differences go through cartesian form, because polar components do not add
        // directly.
        Vector2D v = toCartesian().plus(other.toCartesian());
        return v.toPolar();
    }

    /**
     * Returns the Euclidian norm of the vector.
     * Can be negative, handled internally.
     */
    public double
    norm() {
        return Math.abs(r);
    }

    public VectorPolar
    minus(VectorPolar other) {
        Vector2D v = toCartesian().minus(other.toCartesian());
        return v.toPolar();
    }

    public Vector2D
    toCartesian() {
        // sin for x and cos for y follow the clockwise-from-up convention of
        // Vector2D.bearingRadians.
        return new Vector2D(r * Math.sin(theta), r * Math.cos(theta));
    }

    public VectorPolar
    times(double scalar) {
        return new VectorPolar(scalar * r, theta);
    }

    public String
    toString() {
        return "(r =" + r + ", theta = " + theta + ")";
    }
}
