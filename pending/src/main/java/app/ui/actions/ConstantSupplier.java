/*
 * Returns one of six fixed static values chosen by kind: kinds 0 to 4 each map to their own
 * constant, and any other kind, negatives included, returns xp.e_2.b.
 */
package app.ui.actions;

import lm.a_2;

import wl.i0_2;

import xp.q_2;
import xp.t_2;

public final class ConstantSupplier implements a_2 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                return i0_2.a;
            }

            case 1: {
                return xp.v_2.b;
            }

            case 2: {
                return q_2.b;
            }

            case 3: {
                return xp.n_2.b;
            }

            case 4: {
                return t_2.b;
            }

            default: {
                return xp.e_2.b;
            }
        }
    }
}
