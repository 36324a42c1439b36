package ru.gardetra.sbis.main_screen.widget.ui.contract

import androidx.lifecycle.Observer
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Адаптер для отображения и управления меню навигации.
 */
internal interface NavigationMenuAdapter {

    /**
     * Привязать меню к виджету [NavigationView].
     */
    fun attachTo(view: NavigationView)

    /**
     * Обновить список отображаемых пунктов меню.
     *
     * @param items Декларации пунктов меню.
     */
    fun update(items: List<MenuItemRecord>)

    /**
     * Установить счетчики для элементов.
     *
     * @param counters Коллекция счетчиков.
     * Ключ - идентификатор элемента навигации.
     * Значение - новые значения счетчиков для соответствующего элемента.
     */
    fun updateCounters(counters: Map<String, NavigationCounters?>)

    /**
     * Получить декларацию из текущего списка пунктов меню.
     *
     * @param id Идентификатор навигации.
     */
    fun getItem(id: NavxIdDecl): MenuItemRecord?

    /**
     * Получить коллекцию отображаемых элементов меню.
     */
    fun getItems(): Collection<MenuItemRecord>

    /**
     * Выбрать пункт меню.
     */
    fun select(item: NavigationItem)

    /**
     * Установить обозреватель событий меню навигации.
     *
     * @param obsever Обозреватель событий меню навигации.
     */
    fun setNavigationEventsObserver(obsever: Observer<NavigationEvent<NavigationItem>>)
}
