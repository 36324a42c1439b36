package ru.gardetra.sbis.my_documents.collection.cell.model

import androidx.annotation.AttrRes
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.mydoc.generated.MyDocumentState
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель отображения карточки документа.
 *
 * @param docDateDescription - описание даты документа
 * @param docStateType - состояние документа
 * @param docStateIcon - иконка описания статуса
 * @param docStateIconColor - цвет иконки описания статуса
 * @param docName - имя документа
 * @param docComment - описание документа
 * @param docPassageComment - комментарий этапа
 * @param docUuid - идентификатор документа
 * @param isDocIconStateVisible - видимость иконки описания статуса
 * @param docIcon - иконка тэга
 * @param docAmount - сумма документа
 */
@ExcludeFromCoverageGenerated
data class MyDocVM(
    val docDateDescription: String,
    val docStateType: MyDocumentState,
    val docStateIcon: SabyFontIcon,
    @AttrRes val docStateIconColor: Int,
    val docName: String,
    val docComment: String,
    val docPassageComment: String,
    val docUuid: UUID,
    val isDocIconStateVisible: Boolean = docStateType == MyDocumentState.COMPLETED_POSITIVE ||
            docStateType == MyDocumentState.COMPLETED_NEGATIVE ||
            docStateType == MyDocumentState.EXECUTION_OTHER,
    val docIcon: DocIcon,
    val docAmount: Double? = null
) : ComparableItem<MyDocVM> {

    /**
     * Identity is the document uuid alone. Two cards for the same document count as the same list
     * item even if their state, comment or amount differ.
     */
    override fun areTheSame(otherItem: MyDocVM): Boolean =
        this.docUuid == otherItem.docUuid
}
