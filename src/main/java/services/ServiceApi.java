/*
 * Declares an empty final class with no fields or methods.
 */
package services;

public final class ServiceApi {
}
