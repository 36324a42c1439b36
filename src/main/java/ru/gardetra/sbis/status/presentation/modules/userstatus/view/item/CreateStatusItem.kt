package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item

/**
 * Элемент представляющий пункт меню создания нового статус
 *
 * @param isWorking является ли статус рабочим
 * @param id идентификатор элемента
 */
data class CreateStatusItem(
    var isWorking: Boolean,
    override val id: Long,
) : IStatusListItem {
    /**
     * Type 3 keeps this item apart from the separator (0), folder (1) and status (2) types.
     */
    override val viewType: Int
        get() = 3

}
