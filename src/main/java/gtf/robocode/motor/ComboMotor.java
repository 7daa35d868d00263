package gtf.robocode.motor;

import gtf.robocode.Util;
import gtf.robocode.Vector2D;
import gtf.robocode.forcefield.ForceField;

import robocode.AdvancedRobot;
import robocode.HitWallEvent;

/**
 * Turns and moves the body together so that the robot drives along the force
 * of a ForceField, forwards or backwards.
 */
public class ComboMotor implements Motor {

    // A pass of Strafer.run() takes at most about 20 turns (radar sweep, gun turn, fire), at
    // up to 8 pixels a turn.
    static final double DISTANCE = 160;

    protected AdvancedRobot robot;
    private ForceField field;

    public ComboMotor(AdvancedRobot robot, ForceField field) {
        this.robot = robot;
        this.field = field;
    }

    public void
    doMotion() {
        Vector2D force = field.getForce(robot.getX(), robot.getY());
        double turn = Util.normalize(robot.getHeading(), Util.toHeading(force.x, force.y));
        double distance = DISTANCE;
        // A force behind the robot is followed backwards, so the turn stays within -90..90.
        if (Math.abs(turn) > 90) {
            turn = Util.normalize(turn + 180);
            distance = -distance;
        }
        robot.setTurnRight(turn);
        robot.setAhead(distance);
    }

    public void
    onHitWall(HitWallEvent event) {
        // The bearing is relative to the heading: a wall within 90 degrees of it is ahead.
        robot.setAhead(Math.abs(event.getBearing()) < 90 ? -DISTANCE : DISTANCE);
    }
}
