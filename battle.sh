#!/bin/sh
# Builds Strafer and runs battles/strafer.battle in Debian's Robocode, which prints the results.
# With no argument the battle runs without a window; with --window Robocode shows it.
set -e
cd "$(dirname "$0")"
mvn -B -q package -DskipTests
display=-nodisplay
[ "$1" = --window ] && display=
# Robocode 1.9.3.9 on Java 17 needs both openings: the first to load robots, the second to start
# them when the window is shown.
exec java --add-opens java.base/sun.net.www.protocol.jar=ALL-UNNAMED --add-opens java.desktop/sun.awt=ALL-UNNAMED \
    -DWORKINGDIRECTORY=target/robocode -DROBOTPATH=target/robocode/robots \
    -cp /usr/share/java/robocode.jar robocode.Robocode $display -nosound -battle battles/strafer.battle
