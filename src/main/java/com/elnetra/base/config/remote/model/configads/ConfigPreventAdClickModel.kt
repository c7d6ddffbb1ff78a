/*
 * Holds the remote ad-click limits; each field is null when the config leaves it out.
 */
package com.elnetra.base.config.remote.model.configads

class ConfigPreventAdClickModel(
    val maxAdClickPerSession: Int? = null,
    val timePerSession: Long? = null,
    val timeDisableAdsWhenReachedMaxAdClick: Long? = null,
)
