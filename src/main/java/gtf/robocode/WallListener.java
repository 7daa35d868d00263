package gtf.robocode;

import robocode.HitWallEvent;

/**
* Callback interface for Forces depending on walls.
*/
public interface WallListener {
    /**
    * Reacts to the robot hitting a wall.
    *
    * @param event
    *            a HitWallEvent created by Robocode
    */
    public abstract void onHitWall(HitWallEvent event);
}
