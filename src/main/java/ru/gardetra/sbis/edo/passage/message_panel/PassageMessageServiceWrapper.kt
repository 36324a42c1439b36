/*
 * loadDraft reads the saved data from SavedPassageDataProvider when it is called, because
 * Single.just takes a value, not at subscription, and it ignores its arguments. saveDraft
 * completes immediately and stores nothing.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper

internal class PassageMessageServiceWrapper @Inject constructor(
    private val savedPassageDataProvider: SavedPassageDataProvider
) : SimpleMessageServiceWrapper<PassageData, PassageData, PassageData>() {

    override fun loadDraft(id: UUID, replyToID: UUID?, isEdit: Boolean): Single<PassageData> =
        Single.just(savedPassageDataProvider.getSavedPassageData())

    @WorkerThread
    override fun saveDraft(draftArgs: DraftArguments): Completable =
        Completable.complete()
}
