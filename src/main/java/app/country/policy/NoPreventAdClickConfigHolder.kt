package app.country.policy

import adconfig.PreventAdClickConfig

class NoPreventAdClickConfigHolder {
    companion object {
        /**
         * Used when the remote config has no prevent-ad-click key: 6 clicks per 120 s session,
         * then ads stay off for 1800 s.
         */
        val DEFAULT = PreventAdClickConfig(6, 120L, 1800L)
    }
}
