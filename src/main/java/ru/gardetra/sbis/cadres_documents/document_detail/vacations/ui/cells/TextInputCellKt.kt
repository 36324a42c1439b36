@file:JvmName("TextInputCellKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фабрика для создания ячейки ввода комментария.
 */
fun CommentCell(
    editor: BaseVacationEditor,
    onClick: (() -> Unit)? = null,
    padding: Padding? = null
) = TextInputCell(
    inputViewModel = VacationInputViewModel(
        editor.isReadOnly,
        PlatformSbisString.Res(R.string.cadres_documents_vacations_comment),
        editor.comment,
        onClick
    ),
    padding = padding ?: Padding(
        Padding.PADDING_4,
        Padding.PADDING_10
    )
)
