/*
 * Stateless MVI store contract: it takes one kind of intent and emits labels to the fragment.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.store

import com.arkivanov.mvikotlin.core.store.Store

interface MainFragmentStore : Store<MainFragmentStore.Intent, Unit, MainFragmentStore.Label> {

    sealed interface Intent {
        class ApplyNewIntent(val newIntent: android.content.Intent) : Intent
    }

    sealed interface Label {
        object ShowStubIfNeeded : Label
        /**
         * Carries the Android intent from ApplyNewIntent unchanged.
         */
        class ApplyNewIntentWithStubIfNeeded(val newIntent: android.content.Intent) : Label
    }
}
