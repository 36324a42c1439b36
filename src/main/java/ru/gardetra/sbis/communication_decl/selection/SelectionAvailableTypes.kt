package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Описание типа выбора, для ограничения доступных пользователю типов для выбора в зависимости от уже выбранных данных
 */
fun interface SelectionAvailableTypes : Serializable {
    /**
     * Изменение списка типов для выбора в зависимости от выбранных данных и текста в окне поиска.
     * Метод позволяет контекстно ограничить доступные пользователю типы для выбора.
     *
     * Сценарий: пользователю доступно выбор следующих типов:
     * Email, дилоги, встречи, чаты.
     * Вначале, он выбирает в списке СБИС.Диалоги, после выбора список доступных типов для выбора будет:
     * диалоги, чаты или их пересечение.
     *
     * @param originTypes Полный список доступных пользователю типов.
     * @param selected Выбранные данные
     * @param searchQuery Текст в окне поиска.
     * @param isSearchFocused Находится ли курсов ввода в окне поиска или нет
     *
     * @return Полученный список типов, которые будут доступны пользователю для выбора.
     */
    fun onSelectedChanged(
        originTypes: List<SelectionType>,
        selected: List<SelectionItemId>,
        searchQuery: CharSequence,
        isSearchFocused: Boolean
    ): List<SelectionType>
}
