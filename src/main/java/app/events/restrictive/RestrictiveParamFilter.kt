/*
 * Filters event parameter bundles against per-key rule sets loaded from JSON. loadRules reads
 * entries that each hold a key and a value array of rule groups. It merges each group's
 * potential_matches into exactRules or fuzzyRules, as require_exact_match says.
 * removeRestrictedKeys checks each bundle entry whose key has rules and keeps it only if its value
 * matches one of them. Rules load only while enabled is false and filtering runs only while it is
 * true, so loading must come first.
 */
package app.events.restrictive

import android.os.Bundle
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Holds per-key rule sets: fuzzy rules match as regular expressions, exact rules by case-insensitive
 * equality.
 */
internal object RestrictiveParamFilter {
    /**
     * Keyed by parameter name; each pattern must match the whole value, so a rule \d+ keeps "123"
     * but not "a123".
     */
    @JvmField
    val fuzzyRules = HashMap<String, HashSet<String>?>()
    /**
     * Keyed by parameter name; values are compared ignoring case under Locale.ROOT, so a rule
     * "Foo" keeps the value "foo".
     */
    @JvmField
    val exactRules = HashMap<String, HashSet<String>?>()
    @JvmField
    var enabled = false

    // Removes every key that has rules but whose value matches none of them.
    @JvmStatic
    fun removeRestrictedKeys(bundle: Bundle?) {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveParamFilter::class.java)) {
            return
        }
        try {
            if (enabled && bundle != null) {
                val keysToRemove = mutableListOf<String>()
                for (key in bundle.keySet()) {
                    // A null value becomes the text "null" and is checked against the rules like
                    // any other string.
                    val value = bundle[key].toString()
                    val suspectParamFound = fuzzyRules[key] != null
                    val restrictedParamFound = exactRules[key] != null
                    if (suspectParamFound || restrictedParamFound) {
                        val potentialMatch = fuzzyRules[key]
                        val exactMatch = exactRules[key]

                        var matchesPotential = false
                        // A new Regex is compiled for each rule; a malformed pattern throws, goes
                        // to the crash shield and leaves matchesPotential false.
                        if (!CrashShieldHandler.isObjectCrashing(this) && potentialMatch != null) {
                            try {
                                matchesPotential =
                                    potentialMatch.any { lookup: String -> Regex(lookup).matches(value) }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, this)
                            }
                        }

                        var matchesExact = false
                        if (!CrashShieldHandler.isObjectCrashing(this) && exactMatch != null) {
                            try {
                                matchesExact = exactMatch.any { lookup: String ->
                                    lookup.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, this)
                            }
                        }

                        if (!matchesPotential && !matchesExact) {
                            keysToRemove.add(key)
                        }
                    }
                }

                // Removal waits until after the loop so the key set is not changed while it is
                // being iterated.
                for (key in keysToRemove) {
                    bundle.remove(key)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, RestrictiveParamFilter::class.java)
        }
    }

    fun loadRules(array: JSONArray?) {
        val fuzzyRules = fuzzyRules
        val exactRules = exactRules
        if (CrashShieldHandler.isObjectCrashing(this) || array == null) {
            return
        }

        try {
            if (enabled) {
                return
            }
            val length = array.length()
            for (i in 0..<length) {
                val jsonObject = array.getJSONObject(i)
                // A failure outside the inner try, such as an entry without a string key, reaches
                // the outer catch and ends loading for all remaining entries.
                val key = jsonObject.getString("key")

                if (key.isNullOrEmpty()) {
                    continue
                }

                try {
                    val jsonArray = jsonObject.getJSONArray("value")
                    val innerLength = jsonArray.length()
                    for (j in 0..<innerLength) {
                        val isExactRule = jsonArray.getJSONObject(j).getBoolean("require_exact_match")
                        val rules = jsonArray.getJSONObject(j).getJSONArray("potential_matches")

                        var newSet: HashSet<String>? = null
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                newSet = try {
                                    // A null result or a conversion error gives an empty set. An
                                    // empty set still counts as having rules, so a key whose only
                                    // rules are empty is removed from every bundle.
                                    Utility.convertJSONArrayToHashSet(rules) ?: HashSet()
                                } catch (e: Exception) {
                                    HashSet()
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, this)
                            }
                        }

                        // Groups for the same key and kind are merged, so a later group adds its
                        // strings to the existing set and does not replace it.
                        if (isExactRule) {
                            val existingSet = exactRules[key]
                            val combinedSet = existingSet?.apply { addAll(newSet!!) } ?: newSet
                            exactRules[key] = combinedSet
                        } else {
                            val existingSet = fuzzyRules[key]
                            val combinedSet = existingSet?.apply { addAll(newSet!!) } ?: newSet
                            fuzzyRules[key] = combinedSet
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure in any group drops all of this key's rules from both maps,
                    // including rules merged from earlier entries.
                    exactRules.remove(key)
                    fuzzyRules.remove(key)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
