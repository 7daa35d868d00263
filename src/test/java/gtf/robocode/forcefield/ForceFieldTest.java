/*
 * Checks the direction and falloff of both fields, and checks that plus adds them point by point.
 */
package gtf.robocode.forcefield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gtf.robocode.Vector2D;

import org.junit.Test;

public class ForceFieldTest {

    @Test
    public void wallFieldPushesAwayFromTheNearestWall() {
        WallField field = new WallField(800, 600);
        assertTrue(field.getForce(20, 300).x > 0);
        assertTrue(field.getForce(780, 300).x < 0);
        assertTrue(field.getForce(400, 20).y > 0);
        assertTrue(field.getForce(400, 580).y < 0);
        // At x = 20 the left wall gives 1/400, against 1/1600 at x = 40, and the right wall's term
        // is far smaller, so the push grows near the wall.
        assertTrue(field.getForce(20, 300).x > field.getForce(40, 300).x);
    }

    @Test
    public void pointFieldPushesAwayHarderWhenCloser() {
        PointField field = new PointField(100, 100);
        Vector2D near = field.getForce(100, 90);
        assertEquals(0, near.x, 0);
        assertTrue(near.y < 0);
        // At (100, 90) the away vector (0, -10) over 10^3 gives (0, -0.01); at (100, 80) it is (0,
        // -20) / 8000, a norm of 0.0025.
        assertTrue(near.norm() > field.getForce(100, 80).norm());
    }

    @Test
    public void plusSumsBothForces() {
        ForceField walls = new WallField(800, 600);
        ForceField point = new PointField(100, 100);
        Vector2D sum = walls.plus(point).getForce(150, 130);
        Vector2D expected = walls.getForce(150, 130).plus(point.getForce(150, 130));
        assertEquals(expected.x, sum.x, 1e-15);
        assertEquals(expected.y, sum.y, 1e-15);
    }
}
