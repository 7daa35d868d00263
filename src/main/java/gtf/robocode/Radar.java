/*
 * Only stores the robot passed in, and declares no methods.
 */
package gtf.robocode;

import robocode.AdvancedRobot;

class Radar {

    protected AdvancedRobot robot;

    Radar(AdvancedRobot robot) {
        this.robot = robot;
    }

}
