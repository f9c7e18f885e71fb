/*
 * Declares an empty final class without members.
 */
package graph;

public final class GraphRestrictions {
}
