/*
 * Builds an ExpandableCell that always shows its arrow and whose look follows isExpanded. The
 * title colour, the arrow rotation from getCurrentRotation and the bottom padding all switch on
 * that flag. openCloseCommand becomes the arrow click action.
 */
@file:JvmName("ExpandableCellKt")

package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation

/**
 * Создание Cell ячейки
 * @param title заголовок
 * @param subTitle второстепенное значение
 * @param isExpanded флаг открытости
 * @param openCloseCommand Комманда открытия/закрытия
 *
 * @return ExpandableCell
 */
internal fun expandableCell(title: String, subTitle: String,
                            isExpanded: Boolean, openCloseCommand: () -> Unit) =
        ExpandableCell(
                TextCell(
                        text = title,
                        textColor = if (isExpanded) CellConfig.TEXT_COLOR_SECONDARY else CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_18
                ),
                TextCell(
                        text = subTitle,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_14,
                ),
                needShowAdditionalArrow = true,
                arrowClickListener = openCloseCommand,
                arrowRotation = getCurrentRotation(isExpanded),
                padding = when (isExpanded) {
                    // Expanded sections drop the bottom padding to PADDING_ZERO; both states keep
                    // PADDING_12 on top.
                    true -> Padding(top = Padding.PADDING_12, bottom = Padding.PADDING_ZERO)
                    // Collapsed sections keep PADDING_10 below, so a collapsed cell differs from
                    // an expanded one only in title colour, arrow rotation and this bottom inset.
                    false -> Padding(top = Padding.PADDING_12, bottom = Padding.PADDING_10)
                }
        )
