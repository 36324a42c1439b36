package ru.gardetra.sbis.design.view.input.searchinput.api

import android.view.View
import androidx.core.util.Predicate
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterApi
import kotlin.time.Duration

/**
 * Контракт компонента поисковой строки [SearchInputView]
 *
 */
interface SearchInputApi : FilterApi {

    /**
     * Текст поисковой строки
     */
    var value: CharSequence

    /**
     * Выбранное пользователем ФИО участника поиска
     */
    var person: SearchInputPersonModel?

    /**
     * Плейсхолдер
     */
    var placeholder: String

    /**
     * Флаг того, может ли пользователь редактировать содержимое поисковой строки
     */
    var readOnly: Boolean

    /**
     * Включен ли фильтр
     */
    var isFilterEnabled: Boolean

    /**
     * Установлен ли фильтр
     */
    var hasFilter: Boolean

    /**
     * Минимальное количество введеных с клавиатуры символов для реагирования на ввод.
     */
    var minSearchTextCount: Int

    /**
     * Время задержки поиска при изменении текста.
     */
    var searchDelay: Duration

    /**
     * Text input type.
     */
    var inputType: Int

    /**
     * Параметры для IME.
     */
    var imeOptions: Int

    /**
     * Текущий вид поисковой строки.
     */
    var style: SearchInputStyle

    /**
     * Радиус скругления углов фона.
     */
    var cornerRadius: Float?

    /**
     * Коллбэк тапа по аватару информации об участнике поиска.
     */
    var personTapCallback: SearchInputPersonTapCallback?

    /**
     * Коллбэк нажатия на кнопку удаления информации об участнике поиска.
     */
    var personRemoveCallback: SearchInputPersonRemoveCallback?

    /**
     * Коллбэк нажатия на кнопку фильтров.
     */
    var filtersTapCallback: SearchInputFiltersTapCallback?

    /**
     * Коллбэк нажатия на кнопку "Очистить поиск".
     */
    var clearTapCallback: SearchInputClearTapCallback?

    /**
     * Коллбэк удаления фильтров.
     */
    var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?

    /**
     * Коллбэк событий нажатия одной из кнопок IME.
     */
    var editorActionCallback: SearchInputEditorActionCallback?

    /**
     * Получить элемент к которому привязан фильтр.
     */
    val filterSourceView: View

    /**
     * Очистить текущий фильтр.
     */
    fun clearFilter()

    /**
     * Отчистить поисковую строку.
     */
    fun clearSearch()

    /**
     * Показать клавиатуру.
     */
    fun showKeyboard()

    /**
     * Скрыть клавиатуру.
     */
    fun hideKeyboard()

    /**
     * Добавить слушатель на событие изменения значения поискового поля.
     */
    fun addTextChangedCallback(callback: SearchInputTextChangedCallback)

    /**
     * Удалить слушатель с события изменения значения поискового поля.
     */
    fun removeTextChangedCallback(callback: SearchInputTextChangedCallback)

    /**
     * Определяет условия для моментального выполнения поиска, вне зависимости от searchDelay.
     */
    fun setSkipSearchDelayPredicate(predicate: Predicate<View>)

}
