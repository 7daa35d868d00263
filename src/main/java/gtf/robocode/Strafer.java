package gtf.robocode;

import gtf.robocode.forcefield.ForceField;
import gtf.robocode.forcefield.PointField;
import gtf.robocode.forcefield.WallField;
import gtf.robocode.motor.ComboMotor;
import gtf.robocode.motor.Motor;
import gtf.robocode.opponent.Opponent;
import gtf.robocode.opponent.OpponentManager;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.HitByBulletEvent;
import robocode.HitWallEvent;
import robocode.RadarTurnCompleteCondition;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.WinEvent;

/**
 * Robot that moves along a force field built from the walls and the opponents
 * and fires at predicted intercept points.
 */
public class Strafer extends AdvancedRobot {

  
    static final Color OLIVE_DRAB_LIGHT  = new Color(0.50f, 0.65f, 0.25f);
    static final Color OLIVE_DRAB_MEDIUM = new Color(0.42f, 0.50f, 0.20f);  
    static final Color OLIVE_DRAB_DARK   = new Color(0.35f, 0.35f, 0.15f);

    static Color bodyColor   = OLIVE_DRAB_LIGHT;
    static Color turretColor = OLIVE_DRAB_LIGHT;
    static Color radarColor  = OLIVE_DRAB_DARK;
    
    boolean shootTeamMembers = true;
    protected OpponentManager opponents = new OpponentManager();
    protected Motor motor;
    protected Radar radar = new Radar(this);
    protected Gun gun = new Gun(this);
    



	@Override
	public void onWin(WinEvent e) {
		// run checks this flag on each pass and stops looping once it is set.
		isWinner = true;
	}

	private volatile boolean isWinner = false;
    

	/**
	 * @return The robot's current position as a Point.
	 */
	Point
	getPosition() {
    	return new Point(getTime(), getX(), getY());
	}

	@Override
	public void 
	run() {
	
		setColors(bodyColor, turretColor, radarColor); 
	
	    // The gun keeps its heading while the body turns, so motor turns do not undo the aim set
	    // by Gun.setTarget.
	    setAdjustGunForRobotTurn(true);
	
		// Each pass sweeps the radar first, so the force field, the motor and the target are all
		// built from that sweep's readings.
		while (!isWinner) {
			sweepRadar();
			
			ForceField forceField = buildForceField();
			// A new motor is built on every pass to follow the current field; onHitWall forwards
			// to whichever motor was built last.
			motor = new ComboMotor(this, forceField);
			
			Point target = findTarget();
			if (target != null) {
				// The gun takes a displacement from our position, not an absolute point.
				gun.setTarget(target.minus(getPosition()));
				gun.doTurn();
				gun.doFire();
			}
			
			motor.doMotion();
			
			execute();
		}
	}
	
	/**
	 * Builds the force field from the walls plus one PointField for each
	 * Opponent at its predicted position.
	 */
	private ForceField
	buildForceField() {
		ForceField ff = new WallField(getBattleFieldWidth(), getBattleFieldHeight());
		for (Opponent opponent : opponents) {
			// Each opponent is placed where it is predicted to be at the current time.
			Point pos = opponent.getPredictedPosition(getTime());
			ForceField pf = new PointField(pos.x, pos.y);
			ff = ff.plus(pf);
		}
		return ff;
	}
	
	@Override
	public void 
	onRobotDeath(RobotDeathEvent event) {
		// Dropping dead opponents removes them from both the force field and targeting.
		opponents.remove(event.getName());
	}
	
	/** Spin the radar a full turn to the right and wait until it is done. */
	private void 
	sweepRadar() {
		setTurnRadarRight(360);
		// Blocks until the full sweep is done, so scans from this sweep are stored before the
		// field is built.
		waitFor(new RadarTurnCompleteCondition(this));
	}

	/** Is this point within the bounds of the battle field? */
	private boolean 
	isInBounds(Point target) {
		// Points lying exactly on an edge count as in bounds.
		return target.x >= 0 && target.x <= getBattleFieldWidth() &&
			target.y >= 0 && target.y <= getBattleFieldHeight();
	}

	@Override
	public void 
	onScannedRobot(ScannedRobotEvent event) {
    	// getHeading is in degrees while the event bearing is in radians. Example: at (100,100)
    	// with heading 0, bearing pi/2 and distance 50, the opponent is at (150,100).
    	double myHeadingRadians = Math.toRadians(getHeading());
        double dist = event.getDistance();
    	double absBearingRadians = event.getBearingRadians() + myHeadingRadians;
    	double opponentX = getX() + dist*Math.sin(absBearingRadians);
    	double opponentY = getY() + dist*Math.cos(absBearingRadians);		
    	Reading reading = new Reading(getTime(), opponentX, opponentY, 
    			event.getVelocity(), event.getHeadingRadians(), event.getEnergy());
    	opponents.addReading(event.getName(), reading);
	}
	
	@Override
	public void onHitByBullet(HitByBulletEvent event) {
	}

	@Override
	public void 
	onHitWall(HitWallEvent e) {
		motor.onHitWall(e);
	}

	// Convergence threshold and number of refinement steps for target prediction.
	static final double 	CONV_THRESHOLD = 0.01;
	static final int 		ITERATIONS = 20;

	
	/** Find a target point that the bullet can intercept. */
	private static Point 
	getPredictedTargetPoint(Strafer me, Opponent opponent) {
		// Iteratively refine the bullet travel time to the opponent's
		// predicted position.
		Point target = opponent.getLastPosition();
		double time = me.getTime();
		double prevTime=0;
		
		for (int idx = 0; idx < ITERATIONS; ++idx) {
			prevTime = time;
			// Flight time is distance divided by bullet speed; the position predicted at that time
			// sets the next distance. With power 3, 220 pixels take 20 ticks.
			time = me.getTime() + target.distance(me.getX(), me.getY()) / me.gun.getBulletSpeed();
			target = opponent.getPredictedPosition(time);
		}

		// Only the last two estimates are compared; if they still differ by more than 0.01, or the
		// point is off the field, there is no target.
		if( Math.abs(time-prevTime) > CONV_THRESHOLD || !me.isInBounds(target)){
			// not converging / out of bounds
			target = null;
		}
		return target;
	}

	/**
	 * Among all opponents, pick the in-bounds predicted target point with the
	 * smallest time.
	 */
	Point
	findTarget() {
		Point targetPoint = null;
		// Compared against target.time, so the opponent that can be hit earliest wins; with no
		// opponents the result is null.
		double time = Double.MAX_VALUE;
		for (Opponent opponent : opponents) {	
			Point target = getPredictedTargetPoint(this, opponent);
			if (target != null && target.time < time) {
				// a better target!
				targetPoint = target;
				time = target.time;
			}
		}
		return targetPoint;
	}

}
