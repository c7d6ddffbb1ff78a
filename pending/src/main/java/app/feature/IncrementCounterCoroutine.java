/*
 * A two-argument suspend lambda tied to a MainActivity and a reset flag. invoke builds a fresh
 * copy through create and runs its body once with Unit. When reset is false, the body passes the
 * Number from mutable.a plus one back to openAppCountForRatingPref.b. When reset is true, it
 * passes zero. Both branches use the key AppPreferences.PROPERTIES[20], and the body returns Unit
 * without any suspension point.
 */
package app.feature;

import app.common.Unit;
import app.coroutine.CoroutineSingletons;
import app.coroutines.context.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.LaunchScope;
import app.functions.BiActionFunction;
import app.reflect.KeyArray;
import app.sessions.datastore.AppPreferences;

import com.android.billingclient.api.v_2;
import com.google.android.gms.internal.consent_sdk.o0_2;
import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.featuremain.ui.MainActivity;

public final class IncrementCounterCoroutine extends SuspendLambda implements BiActionFunction {
    public final boolean reset;
    public final MainActivity activity;

    public IncrementCounterCoroutine(boolean z, MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.reset = z;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only the captured flag and activity carry over to the new instance; the first argument
        // is discarded.
        return new IncrementCounterCoroutine(this.reset, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a LaunchScope and the second a Continuation, or these casts
        // throw ClassCastException.
        return ((IncrementCounterCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Counts app opens toward the rating prompt, or resets the count.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.y(obj);
        boolean reset = this.reset;
        BaseFeatureActivity activity = this.activity;
        if (!reset) {
            AppPreferences featureEvents = activity.getPreferences();
            v_2 mutable = featureEvents.openAppCountForRatingPref;
            KeyArray[] keyArray = AppPreferences.PROPERTIES;
            // The same key, PROPERTIES[20], is used for the call that yields countFor and for the
            // write below; at Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
            int countFor = ((Number) mutable.a(featureEvents, keyArray[20])).intValue();
            featureEvents.openAppCountForRatingPref.b(featureEvents, keyArray[20], countFor + 1);
            o0_2.a(countFor);
        } else {
            AppPreferences featureEvents2 = activity.getPreferences();
            // The reset branch writes 0 without first calling a, so the earlier value plays no
            // part.
            featureEvents2.openAppCountForRatingPref.b(featureEvents2, AppPreferences.PROPERTIES[20], 0);
        }
        return Unit.INSTANCE;
    }
}
