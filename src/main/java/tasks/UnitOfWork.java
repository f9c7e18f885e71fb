package tasks;

/** A piece of work that produces a result. */
public interface UnitOfWork {
    /**
     * Declares no checked exceptions, so failures must surface as unchecked ones.
     */
    Object run();
}
