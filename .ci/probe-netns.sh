#!/usr/bin/env bash
# Runs the Wi-Fi probe's real sweep test (WifiProbeSweepNetnsTest) inside a network namespace made
# here: a veth pair joins it to a second namespace, both ends get private addresses that exist only
# inside them, and neither namespace has a route out. The sweep never touches the host's network.
# Needs root and iproute2. Extra arguments go to both mvn calls (e.g. -Dbuild.dir=...).
set -euo pipefail
cd "$(dirname "$0")/.."

command -v ip >/dev/null || { apt-get update -q && apt-get install -y -q iproute2; }

# Outside the namespace: resolve dependencies and compile, since inside there is no route out.
mvn -B -q test-compile "$@"

NS=probe-dev-$$ PEER=probe-peer-$$
DEV_IP=10.254.77.1 PEER_IP=10.254.77.2 PEER_MAC=02:00:0a:fe:4d:02
cleanup() { ip netns del "$NS" 2>/dev/null || true; ip netns del "$PEER" 2>/dev/null || true; }
trap cleanup EXIT
ip netns add "$NS"
ip netns add "$PEER"
# The pair is made inside the first namespace and its peer end moved straight to the second.
ip -n "$NS" link add pv0 type veth peer name pv1 netns "$PEER"
ip -n "$PEER" link set pv1 address "$PEER_MAC"
ip -n "$NS" addr add "$DEV_IP/24" dev pv0
ip -n "$PEER" addr add "$PEER_IP/24" dev pv1
for n in "$NS" "$PEER"; do ip -n "$n" link set lo up; done
ip -n "$NS" link set pv0 up
ip -n "$PEER" link set pv1 up

ip netns exec "$NS" mvn -B -o -q surefire:test "$@" -Dtest=WifiProbeSweepNetnsTest \
    -Dprobe.netns.ip="$DEV_IP" -Dprobe.netns.peer="$PEER_IP" -Dprobe.netns.mac="$PEER_MAC"
