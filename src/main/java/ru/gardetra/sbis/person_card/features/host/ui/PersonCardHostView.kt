package ru.gardetra.sbis.person_card.features.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout

interface PersonCardHostView :
    MviView<PersonCardHostView.Model, PersonCardHostView.Event> {

    fun changeNoFullScreenContainerVisibility(isVisible: Boolean)

    /**
     * View Model компонента PersonCardHostView
     *
     * @property toolbarModel Model для формирования внутреннего тулбара
     */
    data class Model(val toolbarModel: ToolbarModel)

    /**
     * Состояние внутреннего тулбара
     *
     * @param currentTab Текущая активная вкладка
     * @param tabs Набор вкладок
     * @param isPersonCardPermissionsGranted Модель с коллегой имеет разрешение на просмотр
     * базовой информации его карточки
     */
    data class ToolbarModel(
        val currentTab: PersonCardTab,
        val tabs: LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>,
        val isPersonCardPermissionsGranted: Boolean
    ) {
        // Data-class equality: any model with the PersonCard tab, no tabs and no permission is
        // empty, not just the shared instance.
        val isEmpty get() = this == empty

        companion object {
            private val Empty = ToolbarModel(
                currentTab = PersonCardTab.PersonCard,
                tabs = LinkedHashMap(),
                isPersonCardPermissionsGranted = false
            )
            /**
             * Every call returns the same instance with one mutable tabs map; callers must not
             * modify it.
             */
            val empty : ToolbarModel get() = Empty
        }
    }

    sealed interface Event {
        /** Событие при нажатии на кнопку назад */
        object OnBackPressed : Event

        /** Событие при нажатии на вкладку тулбара
         * @param tab вкладка по которой произошел клик
         */
        class TabClick(val tab: PersonCardTab) : Event
    }

    /**
     * Builds the view from the fragment's inflated root view.
     */
    fun interface Factory : (View) -> PersonCardHostView
}
