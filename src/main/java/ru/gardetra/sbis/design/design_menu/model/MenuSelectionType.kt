package ru.gardetra.sbis.design.design_menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим выбора пунктов меню.
 */
sealed interface MenuSelectionType : Parcelable {

    /** Выбор выключен. */
    @Parcelize
    data object Disabled : MenuSelectionType

    /**
     * Одиночный выбор: выбор пункта закрывает меню.
     *
     * @property selectionStyle отображение выбранного пункта.
     * @property markerPosition расположение маркера.
     */
    @Parcelize
    data class Single(
        val selectionStyle: MenuSelectionStyle = MenuSelectionStyle.MARKER,
        val markerPosition: MenuMarkerPosition = MenuMarkerPosition.AUTO
    ) : MenuSelectionType

    /** Множественный выбор с подтверждением. */
    @Parcelize
    data class Multiple(val id: Int = 0) : MenuSelectionType
}
