package ru.gardetra.sbis.main_screen.widget.ui.view

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.mvi_extension.view.AndroidMviView
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * View для главного экрана Навигации.
 *
 * @see AndroidMviView
 */
internal interface MainScreenView : AndroidMviView<MainScreenView.Model, MainScreenView.Event, MainScreenView.Effect> {

    /** Состояние */
    data class Model(
        val selectionData: SelectionData,
        val menuItems: List<MenuItemRecord>,
        val itemsVisibility: Map<NavxIdDecl, Boolean>,
        val isHeaderVisible: Boolean,
        val isAccordionLocked: Boolean,
    )

    /** Событие */
    sealed interface Event {

        /**
         * Пришло событие смены выделения раздела
         * @param id идентификатор раздела
         * @param isActiveTabSelected выбрана ли текущая вкладка
         * @param isByUser выполнена ли смена выделения пользователем
         */
        data class OnMenuSelectionChanged(
            val id: NavxIdDecl,
            val isActiveTabSelected: Boolean,
            val isByUser: Boolean,
        ) : Event

        /**
         * Список разделов поменялся, а значит нужно переподписаться на источники видимости.
         * @param visibilityProviders карта соответствий идентификатора раздела и его источника видимости.
         */
        data class OnItemVisibilityProvidersChanged(
            val visibilityProviders: Map<NavxIdDecl, LiveData<Boolean>>,
        ) : Event
    }

    /** Одноразовые эффекты  */
    sealed interface Effect {

        /** Закрыть меню */
        data object CloseNavMenu: Effect
    }
}
