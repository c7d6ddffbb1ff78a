package app.language2

import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import kotlinx.coroutines.flow.SharedFlow

// mode selects which behaviour of the collector handles the emitted values
suspend fun LanguageV2Activity.observeLanguage(languageFlow: SharedFlow<*>, mode: Int): Nothing =
    languageFlow.collect(LanguageStateCollector(this, mode))
