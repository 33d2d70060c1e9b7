/*
 * A single no-argument callback, so a lambda or method reference can stand for it.
 */
package util;

/** What runs once an ad step is over. */
public interface AdContinuation {
    void onContinue();
}
