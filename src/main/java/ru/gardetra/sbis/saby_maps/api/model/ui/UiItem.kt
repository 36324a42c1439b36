package ru.gardetra.sbis.saby_maps.api.model.ui

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элементы пользовательского интерфейса (ui)
 *
 * @property id Уникальный идентификатор элемента интерфейса
 * @property anchor расположение элемента
 * @property order необязательное поле для более точного позиционирования внутри anchor для изменения дефолтного расположения
 * @property margins необязательное поле для явного позиционирования кнопки (если изначально нужно задать margins в дп для top|start|right|bottom)
 */
sealed class UiItem(
    open val id: String,
    open val anchor: UiItemAnchor,
    open val order: Int,
    open val margins: UiItemMargins? = null
) {

    /**
     * Проверить, относится ли событие с [testId] к текущему элементу
     */
    open fun isItMe(testId: String): Boolean {
        // Exact comparison. Items whose events carry derived ids override this, as DoubleButton
        // does.
        return id == testId
    }

    /**
     * Кнопка на карту
     *
     * @property iconRotated Опционально. Иконка для второго состояния кнопки.
     * @property clickAction действие при клике на кнопку
     * @property isRotatable признак поворачиваемой кнопки
     * @property endIcon Опционально. Иконка в конце кнопки.
     * @property isEnabled доступна ли кнопка для нажатия.
     * @property size Опционально. Размер кнопки.
     * @property iconSize Опционально. Размер иконки.
     * @property zIndex порядок отрисовки кнопки над соседними элементами.
     */
    data class Button(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SbisButtonIcon,
        val iconColor: SbisColor? = null,
        val iconRotated: SbisButtonIcon? = null,
        val style: SbisButtonStyle,
        val clickAction: UiItemAction,
        val isRotatable: Boolean = false,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0,
        override val margins: UiItemMargins? = null,
        val endIcon: SbisButtonIcon? = null,
        val isEnabled: Boolean = true,
        val size: UiSize? = null,
        val iconSize: UiSize? = null,
        val zIndex: Int = 0,
    ) : UiItem(
        id = id,
        anchor = anchor,
        order = order,
        margins = margins,
    )

    /**
     * Button with a font icon and optional text. Unlike Button, it has no style and carries its
     * appearance state in state.
     */
    data class ButtonWithText(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SabyFontIcon,
        val clickAction: UiItemAction,
        val text: SbisString? = null,
        val state: State = State.DEFAULT,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0,
        override val margins: UiItemMargins? = null,
    ) : UiItem(
        id = id,
        anchor = anchor,
        order = order,
        margins = margins,
    ) {

        /**
         * DEFAULT is used when no state is given.
         */
        enum class State {
            DEFAULT, SELECTED, DISABLED
        }
    }

    /**
     * Кнопка на карту, состоящая из 2 кнопок.
     * @property icon0
     * иконка первой кнопки
     */
    data class DoubleButton(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon0: SabyFontIcon,
        val icon1: SabyFontIcon,
        val style: SbisButtonStyle,
        val clickAction0: UiItemAction,
        val clickAction1: UiItemAction,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0,
        val borderColor: SbisColor? = null,
        override val margins: UiItemMargins? = null,
    ) : UiItem(
        id = id,
        anchor = anchor,
        order = order,
        margins = margins,
    ) {
        /**
         * Идентификатор вложенной первой кнопки.
         */
        val id0: String
            get() = id + ".0"

        /**
         * Идентификатор вложенной второй кнопки.
         */
        val id1: String
            get() = id + ".1"

        /**
         * Если [testId] начинается с [id], то это возвращает true.
         */
        override fun isItMe(testId: String): Boolean {
            // Prefix match, so events carrying id0 or id1 (for id "zoom": "zoom.0" and "zoom.1")
            // as well as the bare id belong to this double button. Any other id that begins with
            // this id also matches, so other items' ids must not start with it if their events are
            // to stay separate.
            return testId.startsWith(id)
        }
    }

    /**
     * Вью, который может перемещаться вверх/вниз по экрану
     *
     * @property peekHeightParams список параметров для каждого Peek Height вью
     * @property moveableContentCreator содержимое peek height вью
     * @property scrollToBottomOnDragStart опускать панель на высоту открытия, когда пользователь начинает двигать карту
     */
    data class MoveablePanel(
        val peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams>,
        val moveableContentCreator: ContentCreatorParcelable,
        val isBehaviorLocked: Boolean = false,
        val isMapUiInsetEnabled: Boolean = true,
        val scrollToBottomOnDragStart: Boolean = false
    ) : UiItem(
        id = "",
        anchor = UiItemAnchor.BOTTOM_SHEET,
        order = 0
    )

    /**
     * Two-state button that keeps both icons and both actions, with isToggled telling which state
     * it is in. Since this is a data class, an item with isToggled flipped is not equal to the
     * previous one.
     */
    data class ToggleButton(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SbisButtonIcon,
        val iconSelected: SbisButtonIcon,
        val style: SbisButtonStyle,
        val isToggled: Boolean,
        val toggleAction: UiItemAction,
        val unToggleAction: UiItemAction,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0,
        override val margins: UiItemMargins? = null,
    ) : UiItem(
        id = id,
        anchor = anchor,
        order = order,
        margins = margins,
    )
}
