/*
 * Emits one fetch status into the repository's config loading state.
 */
package app.remoteconfig

import remoteconfig.RemoteConfigRepositoryImpl as RemoteConfigRepository

suspend fun RemoteConfigRepository.emitFetchStatus(forceFetch: Boolean, allowCache: Boolean) {
    // The status is true only when both flags are true.
    _configLoadingState.emit(FetchStatus(forceFetch && allowCache))
}
