package ru.gardetra.sbis.design.design_menu.view.item

import java.util.UUID

import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель для рендеринга меню.
 *
 * @property title основной текст пункта меню
 * @property titleColor цвет основного текста пункта меню
 * @property icon иконка пункта меню. Отображается в зависимости от состояния [iconAlignment] и [emptyIconSpaceEnabled]
 * @property iconColor цвет иконки пункта меню
 * @property iconAlignment позиция в которой находится иконка пункта меню
 * @property widthMode режим ширины пункта меню
 * @property emptyIconSpaceEnabled флаг для отображения иконки пункта меню или пустого места на её месте
 * @property subTitle текст описания меню
 * @property hierarchyLevel уровень вложенности для отображения в списочном меню
 * @property selectionStyle стиль выделения пункта меню
 * @property isSelected отображение состояния пункта когда представлен в виде списка вьюх.
 * @property subMenuArrowEnabled флаг для отображения иконки со стрелкой пункта меню
 * @property markerPosition положение маркера
 * @property twoLinesItemsTitle флаг, который позволяет вынести подпись под заголовок
 * @property measuringType type of the items measuring
 * @property id уникальный идентификатор пункта меню
 *
 * @see MenuItemWidthMode
 */
data class RenderMenuItemModel(
    val title: CharSequence?,
    val titleColor: SbisColor?,
    val icon: SabyFontIcon?,
    val iconColor: SbisColor?,
    val iconAlignment: HorizontalPosition,
    val widthMode: MenuItemWidthMode,
    val emptyIconSpaceEnabled: Boolean,
    val subTitle: String?,
    val hierarchyLevel: Int,
    val selectionStyle: RenderSelectionStyle,
    val isSelected: Boolean,
    val subMenuArrowEnabled: Boolean,
    val markerPosition: HorizontalPosition,
    val twoLinesItemsTitle: Boolean,
    val measuringType: ItemMeasuringType,
    val id: String
) : RenderMenuModel {

    /** Флаг для отображения маркера пункта меню слева. */
    val markerLeftEnabled get() = selectionStyle is RenderSelectionStyle.Single && markerPosition == HorizontalPosition.LEFT

    /** Флаг для отображения маркера пункта меню справа. */
    val markerRightEnabled get() = selectionStyle is RenderSelectionStyle.Single && markerPosition == HorizontalPosition.RIGHT

    /** Флаг для отображения чекбокса пункта меню. */
    val checkboxEnabled get() = selectionStyle is RenderSelectionStyle.Multiple

    /** Флаг для отображения иконки пункта меню, которая стоит левее текста. */
    val iconLeftEnabled get() = !(!emptyIconSpaceEnabled && icon == null) && iconAlignment == HorizontalPosition.LEFT

    /** Флаг для отображения иконки пункта меню, которая стоит правее текста. */
    val iconRightEnabled get() = !(!emptyIconSpaceEnabled && icon == null) && iconAlignment == HorizontalPosition.RIGHT

    /** Флаг для отображения поля комментария к пункту меню. */
    val commentEnabled get() = !(subTitle == null || subTitle.isBlank())

    /** Флаг для отображения иконки пункта меню. */
    val iconEnabled get() = iconLeftEnabled || iconRightEnabled

    /** Флаг для отображения маркера пункта меню. */
    val markerEnabled get() = markerLeftEnabled || markerRightEnabled

    /**
     * INITIAL is built once, when the companion is initialised, so its random id is fixed for the
     * whole process. Every copy() of INITIAL keeps that same id unless id is passed explicitly.
     * With these values every derived flag is false. Disabled selection turns off markers and the
     * checkbox. A null icon with emptyIconSpaceEnabled false shows no icon on either side, and a
     * null subTitle disables the comment. Setting only emptyIconSpaceEnabled to true would make
     * iconLeftEnabled true, because iconAlignment is LEFT, and reserve space for a missing icon. A
     * marker needs Single selection and a matching markerPosition; Multiple selection shows the
     * checkbox whatever markerPosition is.
     */
    companion object {
        /** Начальная модель пункта меню. */
        val INITIAL = RenderMenuItemModel(
            title = null,
            titleColor = null,
            icon = null,
            iconColor = null,
            iconAlignment = HorizontalPosition.LEFT,
            widthMode = MenuItemWidthMode.Default,
            emptyIconSpaceEnabled = false,
            subTitle = null,
            hierarchyLevel = 0,
            selectionStyle = RenderSelectionStyle.Disabled,
            isSelected = false,
            subMenuArrowEnabled = false,
            markerPosition = HorizontalPosition.LEFT,
            twoLinesItemsTitle = false,
            measuringType = ItemMeasuringType.CONTAINER,
            id = UUID.randomUUID().toString()
        )
    }
}
