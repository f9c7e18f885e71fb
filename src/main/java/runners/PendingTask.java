/*
 * Interface for a task with a single no-argument run method.
 */
package runners;

public interface PendingTask {
    void run();
}
