package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Параметры списка типов методов выбора участников.
 */
data class SelectionTypesConfig(
    /**
     * Список типов выбора.
     */
    val types: List<SelectionType>,
    /**
     * Ключ сохранения списка типов в локальном хранилище.
     */
    val saveKey: String? = null,
    /**
     * @see SelectionTypesVisibilityBehavior
     */
    val visibilityBehavior: SelectionTypesVisibilityBehavior? = null,
    /**
     * Поведение при нажатии на сегмент типа выбора.
     */
    val completeOnSegmentClickBehavior: SelectionTypeDoneBehavior? = null,
    /**
     * Управление тем, какие сегменты на экране.
     */
    val selectionAvailableTypes: SelectionAvailableTypes? = null,
    /**
     * Подсказка, которая показывается при первом использовании виджета.
     */
    val firstUseSuggestion: FirstUseSuggestion? = null,
    /**
     * [SelectionTypeId] типа, который предпочитает пользователь.
     * Автоматически вызывается [SelectionTypesAction.SelectIconClickedFromPrimaryPanel] соответствующего типа.
     *
     * Например, на экране создания задачи пользователь в прошлый раз перешел на сегмент с типом
     * [SelectEmployeeTypeId], поэтому он изначально открывает виджет с ним.
     *
     * Значение null означает, что предпочитаемого типа нет.
     */
    val defaultTypeId: SelectionTypeId? = null
): Serializable
