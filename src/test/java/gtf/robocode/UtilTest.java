package gtf.robocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UtilTest {

    @Test
    public void linearInterceptMeetsAStillTarget() {
        Point hit = Util.linearIntercept(0, 110, 0, 0, 11);
        assertEquals(10, hit.time, 1e-9);
        assertEquals(110, hit.y, 1e-9);
    }

    @Test
    public void linearInterceptHasNoSolutionForTargetsOutOfReach() {
        // Crossing faster than the bullet: the discriminant is negative.
        assertNull(Util.linearIntercept(100, 0, 0, 20, 11));
        // Running away faster than the bullet: both roots lie in the past.
        assertNull(Util.linearIntercept(100, 0, 20, 0, 11));
        // Running away as fast as the bullet: the linear case gives a negative time.
        assertNull(Util.linearIntercept(100, 0, 11, 0, 11));
    }
}
