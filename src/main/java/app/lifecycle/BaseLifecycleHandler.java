/*
 * Supplies an empty detach, so lifecycle handlers need not write one themselves.
 */
package app.lifecycle;

abstract public class BaseLifecycleHandler implements LifecycleHandler {


    @Override public void detach() {
    }
}
