/*
 * Runs one in-process battle per run call, collecting every turn snapshot of all rounds and the
 * final results through the listener callbacks, for the battle tests to inspect afterwards;
 * output() joins robot 0's printed text across those turns.
 */
package gtf.robocode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.RobotSetup;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.ITurnSnapshot;

/**
 * Runs a battle in Debian's Robocode engine, in process, and keeps its results
 * and turn snapshots. Strafer is robot 0.
 */
class Battle extends BattleAdaptor {

    static final String STRAFER = "gtf.robocode.Strafer*";
    private static RobocodeEngine engine;

    BattleResults[] results;
    final List<ITurnSnapshot> turns = new ArrayList<ITurnSnapshot>();

    /** Runs Strafer against the others; setups, if given, place each robot. */
    static Battle
    run(int rounds, int width, int height, String others, RobotSetup... setups) {
        // The engine is built once, from the directory in the robocode.dir system property, and is
        // reused by every later battle in the same JVM.
        if (engine == null)
            engine = new RobocodeEngine(new File(System.getProperty("robocode.dir")));
        Battle battle = new Battle();
        // Registered only for this battle and removed after it, so a reused engine never feeds
        // later battles into this object.
        engine.addBattleListener(battle);
        // Strafer is named first in the robot list, which makes it index 0 in results and
        // snapshots; true makes runBattle wait until the battle ends, and with no setups the
        // engine picks the start positions.
        engine.runBattle(new BattleSpecification(new BattlefieldSpecification(width, height),
                rounds, 450, 0.1, 100, false, engine.getLocalRepository(STRAFER + "," + others),
                setups.length == 0 ? null : setups), true);
        engine.removeBattleListener(battle);
        return battle;
    }

    /** All that Strafer printed, exceptions included. */
    String
    output() {
        StringBuilder text = new StringBuilder();
        for (ITurnSnapshot turn : turns)
            text.append(turn.getRobots()[0].getOutputStreamSnapshot());
        return text.toString();
    }

    @Override
    public void onBattleCompleted(BattleCompletedEvent event) {
        // Indexed by robot order, so results[0] is Strafer.
        results = event.getIndexedResults();
    }

    @Override
    public void onTurnEnded(TurnEndedEvent event) {
        turns.add(event.getTurnSnapshot());
    }
}
