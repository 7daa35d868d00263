package gtf.robocode;

/**
 * Position on the battle field at a given time.
 */
public class Point extends Vector2D {

    public double time;

    public Point(double time, double x, double y) {
        super(x, y);
        this.time = time;
    }

    /**
     * @return the straight-line distance from this point to (x, y).
     */
    public double
    distance(double x, double y) {
        return Util.norm(this.x - x, this.y - y);
    }
}
