/*
 * Single-method callback that receives an exception to report.
 */
package app.event;

public interface ErrorListener {

  void onError(Exception e);
}
