/*
 * Checks that SuppressionStrategy.addSuppressed rejects a null exception with a
 * NullPointerException whose message ends by naming the method and its parameter, and otherwise
 * attaches the extra throwable as the only suppressed exception of the cause.
 */
package app.compat;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsSuppressionTest {
    @Test
    public void addsSuppressedAfterNullChecks() {
        Throwable cause = new Exception(), extra = new Exception();
        NullPointerException e = assertThrows(NullPointerException.class, () -> new SuppressionStrategy().addSuppressed(cause, null));
        assertTrue(e.getMessage().endsWith("addSuppressed, parameter exception"));
        new SuppressionStrategy().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
    }
}
