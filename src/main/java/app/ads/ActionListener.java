/*
 * Callback contract with start, completion and cancellation hooks for an action.
 */
package app.ads;

public interface ActionListener {
   public abstract void onStart();
   public abstract void onComplete();
   public abstract void onCancel();
}
