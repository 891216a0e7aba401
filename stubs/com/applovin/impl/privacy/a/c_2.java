package com.applovin.impl.privacy.a;

/** Stand-in for the ad SDK consent flow (not served): a finished step records its state in completed and tells the flow's listener. */
public class c_2 {
    public com.applovin.impl.privacy.a.a_2 completed;

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 state);
    }

    public static void e(c_2 flow, a_2 listener, com.applovin.impl.privacy.a.a_2 state) {
        flow.completed = state;
        listener.onFlowCompleted(state);
    }
}
