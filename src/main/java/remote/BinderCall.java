/*
 * Callback interface that takes a client object and a completion object.
 */
package remote;

public interface BinderCall {
    void accept(Object client, Object completion);
}
