/*
 * Immutable snapshot of four network flags, compared by value through a bit-packed hash code.
 */
package app.work.constraints;

/** The network as the network tracker sees it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the packed codes, which match only when all four flags match.
        return o instanceof NetworkState && hashCode() == o.hashCode();
    }

    @Override
    public int hashCode() {
        // Each flag owns one bit, so codes run from 0 to 15 and differ for any two distinct
        // states; connected and metered alone gives 1 | 4 = 5.
        return (connected ? 1 : 0) | (validated ? 2 : 0) | (metered ? 4 : 0) | (notRoaming ? 8 : 0);
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
