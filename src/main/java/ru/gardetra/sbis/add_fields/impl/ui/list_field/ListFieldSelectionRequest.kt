package ru.gardetra.sbis.add_fields.impl.ui.list_field

import java.util.UUID

/**
 * Запрос на открытие экрана выбора значений списочного доп поля
 *
 * @property fieldId id списочного доп поля, для которого открыли экран выбора значений
 * @property title отображаемый заголовок экрана
 * @property items варианты выбора, доступные для отображения на экране
 * @property canSearch true, если допускается использовать поиск по вариантам
 * @property isMultiselect true, если списочное доп поле поддерживает
 *                         множественное значение выбора
 * @property requestKey ключ запроса, используется для оповещения о результате выбора
 */
internal data class ListFieldSelectionRequest(
    val fieldId: UUID,
    val title: String,
    val items: List<ListFieldSelectionItem>,
    val canSearch: Boolean,
    val isMultiselect: Boolean,
    val requestKey: String
)
