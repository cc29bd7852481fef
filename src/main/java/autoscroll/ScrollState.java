package autoscroll;

/** AndroidX AutoScrollHelper.ClampedScroller (private in the jar): the ramp of the scroll speed over time. */
public final class ScrollState {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUp;
    public int rampDown;
    public float velocity;

    /** 0 before start, ramps to 0.5 over rampUp, then from the stop value down to 1 over rampDown. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            // While running, the value climbs linearly to 0.5. For example, with rampUp 500, a
            // time 250 ms after start gives 0.5 * 0.5 = 0.25.
            return 0.5f * constrain((now - startTime) / (float) rampUp);
        }
        // After stop, the value starts at 1 - stopValue and climbs to 1. For example, with
        // stopValue 0.5 and rampDown 500, 250 ms after stop gives 0.5 + 0.25 = 0.75.
        return (1.0f - stopValue) + stopValue * constrain((now - stopTime) / (float) rampDown);
    }

    /**
     * Clamps to the range 0..1, so times past either ramp hold the end value.
     */
    private static float constrain(float value) {
        return value > 1.0f ? 1.0f : (value < 0.0f ? 0.0f : value);
    }
}
