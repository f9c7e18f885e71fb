/*
 * An empty interface that gives session factory classes such as StandardSessionFactory a common
 * type.
 */
package graph;

public interface CaptureSessionFactory {
}
