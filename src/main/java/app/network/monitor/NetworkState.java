/*
 * These are the availability values; AvailabilityCollector moves the manager's state to AVAILABLE.
 */
package app.network.monitor;

public enum NetworkState {
   AVAILABLE,
   UNAVAILABLE
}
