// Stand-in for the default session configs of Firebase Sessions' configs serializer (a later release
// than the one linked; the linked SessionConfigs is internal): every setting unset, so the library's
// own defaults apply.
package app.sessions

object SessionDataDefaults {
    @JvmField
    val DEFAULT = SessionConfigs(null, null, null, null, null)

    data class SessionConfigs(
        val sessionsEnabled: Boolean?,
        val sessionSamplingRate: Double?,
        val sessionTimeoutSeconds: Int?,
        val cacheDurationSeconds: Int?,
        val cacheUpdatedTime: Long?,
    )
}
