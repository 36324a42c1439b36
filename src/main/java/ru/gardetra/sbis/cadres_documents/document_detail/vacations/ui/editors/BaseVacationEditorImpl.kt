/*
 * Keeps the shared vacation editor state in observable fields and fills it from a CommonInfo. It
 * starts read-only with no common info, so positions is empty until setCommonInfo is called.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.common.util.ObservableString

/**
 * Реализация [BaseVacationEditor]
 *
 */
class BaseVacationEditorImpl : BaseVacationEditor {
    override val isReadOnly = ObservableField(true)
    override val commonInfo = ObservableField<CommonInfo>()
    override val selectPositionInfo = ObservableField<SelectPositionInfo>()
    override val comment = ObservableString()

    private val positionsInfo
        get() = commonInfo.get()?.positionsInfo

    override val positions: List<PositionInfo> get() = positionsInfo ?: emptyList()

    override fun setCommonInfo(commonInfo: CommonInfo) {
        // The whole CommonInfo is stored first. Comment and position selection are then copied
        // into their own observables, so edits to them do not reach the stored commonInfo until a
        // result document is built from them.
        this.commonInfo.set(commonInfo)
        comment.set(commonInfo.comment)
        selectPositionInfo.set(commonInfo.selectPositionInfo)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly.set(isReadOnly)
    }
}
