/*
 * Hilt-injected ViewModel holding two private state flows: a nullable selected item starting at
 * null and a view-mode flag starting at true.
 */
package app.qrcreate

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CreateViewModel @Inject constructor() : ViewModel() {

    private val _selectedItem = MutableStateFlow<Any?>(null)

    private val _viewModeEnabled = MutableStateFlow(true)
}
