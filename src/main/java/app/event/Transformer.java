/*
 * Single-method mapping from one payload object to another object.
 */
package app.event;

public interface Transformer {

  Object apply(Object payload);
}
