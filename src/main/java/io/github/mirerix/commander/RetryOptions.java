package io.github.mirerix.commander;

/**
 * Two attempts cover one failure and one retry, as the typed tests show.
 */
public class RetryOptions {

    private final int attempts;
    private final long delay;

    /**
     * The number of attempts in all, and the delay between them in milliseconds.
     */
    public RetryOptions(int attempts, long delay) {
        this.attempts = attempts;
        this.delay = delay;
    }

    public int getAttempts() {
        return attempts;
    }

    public long getDelay() {
        return delay;
    }
}
