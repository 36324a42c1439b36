package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import android.view.View
import io.reactivex.Observable
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder

/**
 * Описывает представление списка клиентов в компоненте "Реестр клиентов".
 */
interface ClientListSingleSelectionView {

    /**
     * Список фильтров для отображения
     */
    fun setSelectedFilters(filterList: List<String>, afterInitialConfiguration: Boolean)

    /**
     * Устанавливает видимость поисковой панели
     */
    fun setVisibleSearchPanel(visible: Boolean)

    /**
     * Определяет доступность фильтрации
     * @param filtrationAvailable - флаг, что фильтрация доступна
     */
    fun setAvailableFiltering(filtrationAvailable: Boolean)

    /**
     * Объявляет поток обработки результата поиска.
     */
    fun getSearchQueryChangedObservable(): Observable<String>

    /**
     * Объявляет поток обработки действия отмены поиска.
     */
    fun getCancelSearchObservable(): Observable<Any>

    /**
     * Объявляет поток обработки действия поиска.
     */
    fun getSearchFieldEditorActionsObservable(): Observable<Int>

    /**
     * Открытие контроллера фильтров
     */
    fun getOpenFiltersObservable(): Observable<Any>

    /**
     * Выполняет анимированное закрытие клавиатуры.
     */
    fun hideKeyboard()

    /**
     * Добавляет слушатель нажатия на "тулбар".
     */
    fun setCurrentFolderClickListener(listener: View.OnClickListener?)

    /**
     * Устанавливает слушатель нажатий на кнопку навигации назад.
     */
    fun setBackPressButtonClickListener(listener: View.OnClickListener?)

    /**
     * Изменяет текущую папку.
     *
     * @param clientFolder текущая или корневая папка.
     */
    fun onChangeCurrentFolder(clientFolder: ClientFolder?)

    /**
     * Устанавливает строку поиска.
     */
    fun setSearchText(text: String)

    /**
     * Возвращает строку поиска
     */
    fun getSearchText(): String
}
