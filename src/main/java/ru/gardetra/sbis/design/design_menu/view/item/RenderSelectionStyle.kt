package ru.gardetra.sbis.design.design_menu.view.item

import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType

/**
 * Модель для выделения пунктов меню
 *
 */
sealed interface RenderSelectionStyle {

    /**
     * Радио режим выделения
     *
     * @param marketType тип селекта
     */
    data class Single(
        val marketType: MenuSelectionStyle = MenuSelectionStyle.MARKER
    ) : RenderSelectionStyle

    /** Мультиселект */
    data object Multiple : RenderSelectionStyle

    /** Выключенный режим выделения */
    data object Disabled : RenderSelectionStyle

    /**
     * Callers outside this scope must import these extension properties through the companion.
     * isSingleType is also true for Disabled.
     */
    companion object {

        /** Преобразует тип выделения меню в стиль выделения для рендеринга. */
        fun map(type: MenuSelectionType): RenderSelectionStyle = when (type) {
            // Only Single carries data across, as its selectionStyle becomes marketType. Multiple
            // and Disabled map to shared objects, so nothing else from the source type reaches
            // rendering.
            MenuSelectionType.Disabled -> Disabled
            is MenuSelectionType.Multiple -> Multiple
            is MenuSelectionType.Single -> Single(type.selectionStyle)
        }

        /** Мультиселект. */
        internal val RenderSelectionStyle.isMultipleType get() = this is Multiple

        /** Любой режим, кроме мультиселекта. */
        internal val RenderSelectionStyle.isSingleType get() = this !is Multiple
    }
}
