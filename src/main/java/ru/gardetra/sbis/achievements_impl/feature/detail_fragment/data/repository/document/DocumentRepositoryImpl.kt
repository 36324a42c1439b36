/*
 * Streams documents published on the RxBus as AchievementDocumentTransferModel, keeping only those
 * whose key equals uniqueSectionKey, so each section instance receives only its own documents.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementDocumentTransferModel
import ru.gardetra.sbis.common.rx.RxBus

internal class DocumentRepositoryImpl(
    private val rxBus: RxBus,
    private val uniqueSectionKey: String
) : DocumentRepository {

    @WorkerThread
    override fun read(): Observable<AchievementDocument> {
        return rxBus
            .subscribe(AchievementDocumentTransferModel::class.java)
            .filter { it.key == uniqueSectionKey }
            .map { it.document }
    }
}
