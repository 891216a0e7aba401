package a5;

/** Stand-in for an ad SDK JavaScript failure (not served): an exception with an optional message. */
public class m_2 extends Exception {
    public m_2() {
    }

    public m_2(String message) {
        super(message);
    }
}
