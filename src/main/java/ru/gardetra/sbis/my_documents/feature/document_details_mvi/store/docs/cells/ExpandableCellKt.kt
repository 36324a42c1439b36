package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getCurrentRotation

/**
 * Билдер для создания ExpandableCell модели
 * @constructor
 * @param title - заголовок ячейки
 * @param subtitle - подзаголовок ячейки
 * @param isExpandView - развернута ли секция
 * @param onClick - колбек по нажатию на секцию
 */
internal fun expandableCell(
    title: String,
    subtitle: String,
    isExpandView: Boolean,
    onClick: () -> Unit
): ExpandableCell =
    ExpandableCell(
        cellTitle = TextCell(
            text = title,
            textColor = if (isExpandView) CellConfig.TEXT_COLOR_SECONDARY else CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_18
        ),
        cellSubtitle = TextCell(
            text = subtitle,
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_14
        ),
        isClickable = true,
        getExpandIconAnimationRotation = getCurrentRotation(isExpandView),
        onClick = onClick,
        additionMargin = if (isExpandView) Padding(
            start = Padding.PADDING_12,
            bottom = Padding.PADDING_ZERO,
        ) else Padding(
            start = Padding.PADDING_12,
            bottom = Padding.PADDING_10,
        )
    )
