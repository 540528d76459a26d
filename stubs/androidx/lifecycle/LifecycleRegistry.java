// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is an AAR, not served here):
// keeps a state and tells observers of each step.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {

    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding the same observer twice lists it twice here, so it gets every event twice.
        // androidx ignores a repeat add.
        observers.add(observer);
        State target = state;
        State reached = State.INITIALIZED;
        while (reached.compareTo(target) < 0 && target != State.DESTROYED) {
            Event event = Event.upFrom(reached);
            dispatch(observer, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State target) {
        while (state != target && state != State.DESTROYED) {
            Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            if (event == null) {
                // INITIALIZED straight to DESTROYED: no event between them.
                state = target;
                return;
            }
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        Lifecycling.lifecycleEventObserver(observer).onStateChanged(owner, event);
    }
}
