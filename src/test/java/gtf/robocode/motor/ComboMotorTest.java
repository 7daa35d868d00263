/*
 * Drives ComboMotor against a stub robot and checks the turn and distance it sets for forces ahead
 * and behind, and for wall hits.
 */
package gtf.robocode.motor;

import static org.junit.Assert.assertEquals;

import gtf.robocode.forcefield.PointField;

import org.junit.Test;

import robocode.AdvancedRobot;
import robocode.HitWallEvent;

public class ComboMotorTest {

    /** A robot at (100, 100) heading up, that records what the motor sets. */
    static class Body extends AdvancedRobot {
        /**
         * These hold the last values set, since each call overwrites them.
         */
        double turn, ahead;

        public double getX() { return 100; }
        public double getY() { return 100; }
        public double getHeading() { return 0; }
        public void setTurnRight(double degrees) { turn = degrees; }
        public void setAhead(double distance) { ahead = distance; }
    }

    @Test
    public void drivesAlongTheForceWithTheSmallerTurn() {
        Body body = new Body();
        // Pushed up and to the right: forwards, turning right.
        new ComboMotor(body, new PointField(90, 90)).doMotion();
        // Away from (90, 90) the force points up and right, 45 degrees from heading 0, which is
        // within 90, so the motor goes forwards.
        assertEquals(45, body.turn, 1e-9);
        assertEquals(ComboMotor.DISTANCE, body.ahead, 0);
        // Pushed down and to the right: backwards, turning left.
        new ComboMotor(body, new PointField(90, 110)).doMotion();
        // Away from (90, 110) the force points down and right, at 135 degrees. That is past 90, so
        // 180 is added, giving -45 and a backwards move.
        assertEquals(-45, body.turn, 1e-9);
        assertEquals(-ComboMotor.DISTANCE, body.ahead, 0);
    }

    @Test
    public void backsOffAWallAheadAndDrivesOffAWallBehind() {
        Body body = new Body();
        // onHitWall does not use the field.
        ComboMotor motor = new ComboMotor(body, new PointField(0, 0));
        motor.onHitWall(new HitWallEvent(Math.toRadians(10)));
        assertEquals(-ComboMotor.DISTANCE, body.ahead, 0);
        motor.onHitWall(new HitWallEvent(Math.toRadians(170)));
        assertEquals(ComboMotor.DISTANCE, body.ahead, 0);
    }
}
