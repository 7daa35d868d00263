/*
 * Runs Strafer in real battles against sample robots and checks its colours, clean output, hits,
 * wins and movement, plus one offline check of its target choice on a Strafer whose position, time
 * and field size are overridden.
 */
package gtf.robocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.RobotSetup;
import robocode.control.snapshot.IRobotSnapshot;
import robocode.control.snapshot.ITurnSnapshot;

public class StraferBattleTest {

    @Test
    public void fightsInItsColoursWithoutException() {
        Battle battle = Battle.run(1, 800, 600, "sample.SittingDuck");
        assertEquals(Battle.STRAFER, battle.results[0].getTeamLeaderName());
        // Colours are read from robot 0 in the last turn's snapshot.
        IRobotSnapshot strafer = battle.turns.get(battle.turns.size() - 1).getRobots()[0];
        assertEquals(Strafer.bodyColor.getRGB(), strafer.getBodyColor());
        assertEquals(Strafer.turretColor.getRGB(), strafer.getGunColor());
        assertEquals(Strafer.radarColor.getRGB(), strafer.getRadarColor());
        String output = battle.output();
        // On failure, the whole output is shown as the message.
        assertFalse(output, output.contains("Exception"));
    }

    @Test
    public void hitsAndBeatsAMovingRobot() {
        // Over three rounds against a moving robot, some bullet damage must land and Strafer must
        // finish first in every round.
        BattleResults strafer = Battle.run(3, 800, 600, "sample.Walls").results[0];
        assertTrue(strafer.getBulletDamage() > 0);
        assertEquals(3, strafer.getFirsts());
    }

    @Test
    public void aimsOnlyAtAConvergedIntercept() {
        // The overrides let findTarget run without an engine, with Strafer at (10, 300) at time 0.
        Strafer strafer = new Strafer() {
            public double getX() { return 10; }
            public double getY() { return 300; }
            public long getTime() { return 0; }
            public double getBattleFieldWidth() { return 800; }
            public double getBattleFieldHeight() { return 600; }
        };
        // Coming straight at Strafer at speed 8 from 780 px, the flight time still swings by
        // about 0.17 ticks after the last step; at speed 4 it has settled.
        strafer.opponents.addReading("a", new Reading(0, 790, 300, 8, 3 * Math.PI / 2, 100));
        assertNull(strafer.findTarget());
        // The same name, so this reading replaces the speed-8 one.
        strafer.opponents.addReading("a", new Reading(0, 790, 300, 4, 3 * Math.PI / 2, 100));
        // The 780 px gap closes at 4 a tick plus the bullet's speed; the expected value implies a
        // bullet speed of 11, so 780 / 15 = 52 ticks and x = 790 - 208 = 582.
        assertEquals(790 - 4 * 780 / 15.0, strafer.findTarget().x, 0.01);
    }

    @Test
    public void goesOnAfterTheNearestOpponentDies() {
        // The first duck sits next to Strafer, so it is the first target and the first to die;
        // its spot stays empty, and only the second duck is left to hit.
        Battle battle = Battle.run(2, 800, 600, "sample.SittingDuck,sample.SittingDuck",
                new RobotSetup(100.0, 300.0, 0.0), new RobotSetup(200.0, 300.0, 0.0),
                new RobotSetup(500.0, 500.0, 0.0));
        // Strafer starts at (100, 300) and must win both rounds.
        assertEquals(2, battle.results[0].getFirsts());
    }

    @Test
    public void keepsMovingOffTheWalls() {
        for (int[] size : new int[][] { { 400, 400 }, { 800, 600 } }) {
            Battle battle = Battle.run(2, size[0], size[1], "sample.SpinBot");
            int fighting = 0, moving = 0, wallHits = 0;
            for (ITurnSnapshot turn : battle.turns) {
                IRobotSnapshot strafer = turn.getRobots()[0];
                // Only turns with both robots alive count, so the time after a round is decided
                // does not weigh on the ratios.
                if (strafer.getState().isDead() || turn.getRobots()[1].getState().isDead())
                    continue;
                fighting++;
                if (strafer.getVelocity() != 0)
                    moving++;
                if (strafer.getState().isHitWall())
                    wallHits++;
            }
            assertTrue(size[0] + ": moving " + moving + " of " + fighting, moving > fighting * 0.8);
            // Each field size allows at most two wall hits over both rounds.
            assertTrue(size[0] + ": wall hits " + wallHits, wallHits <= 2);
        }
    }
}
