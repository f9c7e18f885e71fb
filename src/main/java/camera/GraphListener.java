/*
 * Declares no methods; implementing it adds no obligations.
 */
package camera;

public interface GraphListener {
}
