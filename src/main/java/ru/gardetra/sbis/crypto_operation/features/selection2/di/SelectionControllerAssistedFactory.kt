/*
 * Lets Dagger build a SelectionController. The caller supplies the fragment, the activity result
 * launcher, the view factory and the completion callback at call time, instead of taking them from
 * the graph.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionController
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionView
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment

/** Фабрика для [SelectionController]. */
@AssistedFactory
internal interface SelectionControllerAssistedFactory {

    /**
     * Dagger generates the implementation, and every parameter here is an assisted value.
     */
    fun create(
        fragment: SelectionFragment,
        cardLauncher: ActivityResultLauncher<Intent>,
        viewFactory: (View) -> SelectionView,
        onSelectionCompleted: () -> Unit
    ): SelectionController
}
