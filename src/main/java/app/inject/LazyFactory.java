package app.inject;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Wraps a component's provider into the Lazy that an @Inject field holds: created on first get().
public final class LazyFactory {

    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
