package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item

/**
 * Элемент, представляющий собой делитель секций
 *
 * @param id идентификатор элемента
 */
data class SeparatorStatusItem(
    override val id: Long,
) : IStatusListItem {
    /**
     * Type 0 keeps this item apart from the folder (1), status (2) and create (3) types.
     */
    override val viewType: Int
        get() = 0

}
