package gtf.robocode.forcefield;

import gtf.robocode.Vector2D;

/**
 * A force at each point of the battle field.
 */
public abstract class ForceField {

    /**
     * @return the force at (x, y).
     */
    public abstract Vector2D
    getForce(double x, double y);

    /**
     * @return the field whose force at each point is the sum of this field's
     *         and the other's.
     */
    public ForceField
    plus(final ForceField other) {
        final ForceField self = this;
        return new ForceField() {
            public Vector2D
            getForce(double x, double y) {
                return self.getForce(x, y).plus(other.getForce(x, y));
            }
        };
    }
}
