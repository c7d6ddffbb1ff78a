/*
 * Map base class that builds its entry, key and value views on first request and keeps each one in
 * a field, so later calls return the same view object. Subclasses supply the entry view through
 * createEntrySet.
 */
package app.codec;

import com.google.android.gms.internal.ads.qv1;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachingAbstractMap extends AbstractMap {

	/**
	 * These caches are transient, so a deserialized map rebuilds each view the first time it is
	 * requested.
	 */
	public transient Set entrySetCache;
	public transient KeySetView keySetCache;
	public transient qv1 valuesCache;

	/**
	 * Dapatkan tampilan kumpulan entri pemetaan ini.
	 */
	@Override
	public final Set entrySet() {
		Set result = entrySetCache;
		if (result == null) {
			result = createEntrySet();
			entrySetCache = result;
		}
		return result;
	}

	public abstract EntrySetView createEntrySet();

	/**
	 * Dapatkan tampilan kunci pemetaan ini.
	 */
	@Override
	public Set keySet() {
		KeySetView result = keySetCache;
		if (result == null) {
			result = new KeySetView(this);
			keySetCache = result;
		}
		return result;
	}

	/**
	 * Dapatkan tampilan nilai pemetaan ini.
	 */
	@Override
	public final Collection values() {
		qv1 result = valuesCache;
		if (result == null) {
			result = new qv1(this, 4);
			valuesCache = result;
		}
		return result;
	}
}
