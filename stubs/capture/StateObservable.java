// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package capture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera state for observers: observers maps each observer to its entry (guarded by the map
 * itself); live holds the entries attached on the main thread.
 */
public final class StateObservable {
    public final Map<Object, ObserverEntry> observers = new HashMap<>();
    public final List<ObserverEntry> live = new ArrayList<>();

    /**
     * One observer's registration; inactive entries are no longer told of changes.
     */
    public static final class ObserverEntry {
        public final AtomicBoolean active = new AtomicBoolean(true);
    }
}
