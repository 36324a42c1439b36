package ru.gardetra.sbis.communicator.dialog_selection.data

import ru.gardetra.sbis.communicator.generated.ThemeFilter

/**
 * Фильтр для создания данных с различных ресурсов листа выбора диалога.
 *
 * @property recipientsFilter Фильтр получателей.
 * @property dialogsFilter Фильтр диалогов.
 */
internal data class DialogSelectionSearchFilter(
    /**
     * Фильтр получателей.
     */
    val recipientsFilter: RecipientsFilter,

    /**
     * Фильтр диалогов.
     */
    val dialogsFilter: ThemeFilter
)
