/*
 * Contract for scheduling with a timeout value and for cancelling.
 */
package app.scheduler;

public interface Ticker {
  void schedule(long timeout);

  void cancel();
}
