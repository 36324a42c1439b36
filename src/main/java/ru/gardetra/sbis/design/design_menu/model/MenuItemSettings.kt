package ru.gardetra.sbis.design.design_menu.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Настройки отображения пункта меню.
 *
 * @property iconColor цвет иконки, null - цвет по умолчанию.
 * @property iconAlignment расположение иконки относительно текста.
 * @property titleColor цвет заголовка, null - цвет по умолчанию.
 * @property selectionState исходное состояние выбора.
 * @property widthMode режим ширины пункта.
 * @property emptyIconSpaceEnabled оставлять ли место под иконку у пункта без иконки.
 */
@Parcelize
data class MenuItemSettings(
    val iconColor: SbisColor? = null,
    val iconAlignment: HorizontalPosition = HorizontalPosition.LEFT,
    val titleColor: SbisColor? = null,
    val selectionState: ItemSelectionState = ItemSelectionState.UNCHECKED,
    val widthMode: MenuItemWidthMode = MenuItemWidthMode.Default,
    val emptyIconSpaceEnabled: Boolean = false
) : Parcelable {

    /** Текущее состояние выбора, пока меню открыто. */
    @IgnoredOnParcel
    var variableSelectionState: ItemSelectionState = selectionState
}
