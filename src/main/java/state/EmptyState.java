package state;

/**
 * The marker state AbsSavedState.EMPTY_STATE: stands for "no superclass state".
 */
public final class EmptyState extends BaseSavedState {
}
