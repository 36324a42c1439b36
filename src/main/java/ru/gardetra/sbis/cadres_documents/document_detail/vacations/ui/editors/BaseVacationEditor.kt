/*
 * Declares the editable state every vacation editor shares: a read-only flag, common info,
 * position selection and comment, all as observables, plus flags derived from them. The getters
 * read the observables on each access, so they follow whatever setReadOnly and setCommonInfo last
 * stored. A null read-only value counts as not editing.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.common.util.ObservableString

/**
 * Общие для всех моделей отпуска поля редактирования.
 *
 */
interface BaseVacationEditor {

    /** Возможность редактирования полей. */
    val isReadOnly: ObservableField<Boolean>

    /** Общая информация.*/
    val commonInfo: ObservableField<CommonInfo>


    /** Информация о выборе позиции.*/
    val selectPositionInfo: ObservableField<SelectPositionInfo>

    /** Комментарий к документу. */
    val comment: ObservableString

    /** @SelfDocumented */
    val positions: List<PositionInfo>

    /** @SelfDocumented */
    val isEditing: Boolean
        get() = isReadOnly.get() == false

    /** @SelfDocumented */
    val isPositionReadOnly: Boolean
        get() = if (isEditing) {
            // While editing, positions are locked only if common info exists and reports bound
            // documents, so before common info arrives they stay editable.
            val info = commonInfo.get()
            info != null && info.hasBoundDocuments
        } else {
            true
        }

    /** @SelfDocumented */
    val isVacationCancelled: Boolean
        get() {
            // Missing common info counts as not cancelled.
            val info = commonInfo.get()
            return info != null && info.isCancelled
        }


    /** @SelfDocumented */
    fun setReadOnly(isReadOnly: Boolean)

    /** @SelfDocumented */
    fun setCommonInfo(commonInfo: CommonInfo)
}
