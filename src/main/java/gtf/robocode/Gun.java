/*
 * Drives the robot's gun: setTarget queues a turn toward a relative vector, doTurn blocks until
 * that turn finishes, and doFire then shoots at the set power if energy exceeds it.
 */
package gtf.robocode;

import robocode.AdvancedRobot;
import robocode.GunTurnCompleteCondition;

class Gun {

    protected AdvancedRobot robot;
    double power = 3.0;
    private Point target;

    Gun(AdvancedRobot robot) {
        this.robot = robot;
    }

    void setPower(double power) {
        this.power = power;
    }

    void setTarget(Vector2D target) {
        double newHeading = Util.toHeading(target.x, target.y);
        // Normalizing keeps the turn within -180..180, e.g. target heading 350 from gun heading 10
        // gives 340, folded to -20, a short left turn.
        double turn = Util.normalize(newHeading - robot.getGunHeading());
        robot.setTurnGunRight(turn);
    }

    /**
     * The speed of bullet shot from the Gun.
     * 
     * @return bullet's speed
     */
    double getBulletSpeed() {
        // The default power 3.0 gives speed 20 - 9 = 11.
        return 20.0 - 3.0 * power;
    }

    /*
     * Is the gun ready to fire?
     */
    boolean isReady() {
        return target == null && robot.getGunHeat() == 0;
    }

    void doFire() {
        if (robot.getEnergy() > power)
            robot.fire(power);
    }

    void doTurn() {
        robot.waitFor(new GunTurnCompleteCondition(robot));
    }
}
