package gtf.robocode;

public class Util {

    /**
     * Answers the direction from (0,0) to (dx,dy).
     * No need to normalize, the output is called with gunTurnLeft, etc... which is 
     * automatically normalized.
     */
    public static double
    toHeading(double dx, double dy) {
        // 0 degree is up (y+), 90 degree is right (x+): clockwise!
        
        // atan(x/y) ==> normalized -90 -> 90 degrees!
        double heading;
        // atan(dx/dy) needs dy != 0, so points on the x axis are set directly: 90 to the right
        // (including dx = 0), 270 to the left.
        if (dy==0)  {      
        	if (dx>=0) 
        		heading = 90; 
        	else 
        		heading = 270;
        } else {
        	heading = Math.toDegrees(Math.atan(dx/dy)); 
        }
        // atan covers only -90..90, so points below the origin are turned half a circle: dx=1,
        // dy=-1 gives -45 + 180 = 135.
        if (dy < 0) {
        	heading += 180;
        }
        // % keeps the sign, so the result can be negative: dx=-1, dy=1 gives -45.
        return heading % 360;
    }

    /**
     * Return the angle in decimal degrees between -180 to 180 where
     * the angle input is a heading between 0 and 360.
     * 
     * @param angle - The angle to normalize.
     * @return The angle normalized  between -180 and 180.
     */
    public static double 
    normalize(double angle) {
    	// % keeps the sign, so angle lies in (-360,360) before folding: 270 becomes -90 and -190
    	// becomes 170.
    	angle %= 360;
    	if(angle > 180) {
    	    angle -= 360;
    	}
    	if(angle < -180) {
    	    angle += 360;
    	}
    	return angle;
    }
    
    /**
     * Answers the normalized heading to turn from oldHeading to newHeading
     * for right turns it is >=0, for left turns is <0.
     */
    public static double 
    normalize(double oldAngle, double newAngle) {	
		return normalize(newAngle - oldAngle);
    }

    /**
     * Returns <code>Point</code> representing relative coordinate of target
     * in <code>time</code> seconds assuming shot with speed
     * <code>bulletSpeed</code> was fired now.  IF RETURN VALUE IS NULL,
     * AIM WITH CAUTION!, no real solution was possible.
     * <p>
     * Exact geometrical formula to solve the following for intercept time t:
     *			W t == || R + V t ||
     * where 	W =  bullet speed, 
     *			R =  relative target position
     *		 	V =  target speed vector
     */
    public static Point 
    linearIntercept(double dx, double dy,  double vx, double vy,  
            double bulletSpeed) {
        double t_dot_t = dx * dx + dy * dy;
        double t_dot_v = dx * vx + dy * vy;
        double v_sq = vx * vx + vy * vy;
        double w_sq = bulletSpeed * bulletSpeed;
        double t;
        // With equal speeds the quadratic becomes linear, giving t = -|R|^2 / (2 R.V).
        if (v_sq == w_sq) {
            t = -t_dot_t / (2.0 * t_dot_v);
        } else {
            // The roots of (W^2-V^2)t^2 - 2(R.V)t - |R|^2 = 0; a negative discriminant means the
            // bullet can never reach the target.
            double disc = t_dot_v * t_dot_v + (w_sq - v_sq) * t_dot_t;
            if (disc < 0) {
                return null;		// No solution!
            }

            double t1 = (t_dot_v + Math.sqrt(disc)) / (w_sq - v_sq);
            double t2 = (t_dot_v - Math.sqrt(disc)) / (w_sq - v_sq);
            
            if (t1 < 0 && t2 < 0) {
                return null;	// No solution!
            }
            
            // shot into the past --> do not use!
            if (t1 > 0 && t2 > 0) {
                t = Math.min(t1, t2);
            } else {
                t = Math.max(t1, t2);
            }
        }
        if (t < 0) {
            return null;
        }
            
        double x = dx + (vx * t);
        double y = dy + (vy * t);
        System.out.println("" + x + ", " + y);
        // The first field is the flight time t, not game time; x and y are relative to the
        // shooter.
        return new Point(t, x, y);
    }

    public static double
    norm(double x, double y) {
    	return Math.sqrt(x*x + y*y);
    }

    /**
     * Normalize the angle into the range [0, 2*pi).
     */
    static public double 
    toBearingRadians(double theta) {
    	// % keeps the sign, so negative angles are shifted up: -pi/2 becomes 3pi/2.
    	double a = theta % (2 * Math.PI);
    	if (a < 0) 
    		a += 2 * Math.PI;
    	return a;
    }

    /**
     * Calculates the speed of the shots.
     *
     * @param power the power of the shot 
     */
    static public double 
    bulletSpeed(double power) {
        // Same formula as Gun.getBulletSpeed; power 3 gives 11.
        return 20 - 3 * power;
    }

}
