package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment

/** Фабрика для [StubController]. */
@AssistedFactory
internal interface StubControllerAssistedFactory {

    /**
     * @param fragment Ссылка на фрагмент.
     * @param reason Причина открытия.
     * @param viewFactory фабрика [StubView].
     */
    fun create(
        fragment: StubFragment,
        reason: SelectionDataIssueReason,
        viewFactory: (View) -> StubView
    ): StubController
}
