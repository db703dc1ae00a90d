/*
 * Keeps a state object made by d_2.J from a StateValue of the initial int and Q_2.i.
 */
package state;

import R.Q_2;
import R.d_2;
import R.e0_2;

public final class StateHolder implements StateSource {
    public final e0_2 state;

    public StateHolder(int initial) {
        this.state = d_2.J(new StateValue(initial), Q_2.i);
    }
}
