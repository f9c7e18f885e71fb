package tasks;

/** The producing side of a task: whoever holds it completes {@code task}. */
public final class CompletionSource {
    public final Task task = new Task();

    public static final class Task {
        /**
         * volatile, so a completion marked on one thread is visible to all others.
         */
        public volatile boolean complete;

        public void markComplete() {
            complete = true;
        }
    }
}
