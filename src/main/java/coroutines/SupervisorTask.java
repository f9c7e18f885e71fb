/*
 * Holds one untyped reference in a final field set by the constructor.
 */
package coroutines;

public final class SupervisorTask {
    public final Object parentJob;

    public SupervisorTask(Object parentJob) {
        this.parentJob = parentJob;
    }
}
