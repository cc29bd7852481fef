/*
 * Callbacks a listener receives for its activity: resume, pause and destroy.
 */
package app.ads;

public interface LifecycleTarget {

    void onResume();

    void onPause();

    void onDestroy();

}
