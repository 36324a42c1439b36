package ru.gardetra.sbis.client_details.ui.card.ui

import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Общая модель для отображения данных, полученных в процессе создания и/или редактирования клиента.
 */
sealed interface ClientCardToolbarData {

    /**
     * Both variants may carry no action. Creating adds a title, and Existing adds a responsible
     * that may be null.
     */
    val action: ToolbarAction?

    /**
     * Данные при создании клиента.
     *
     * @property title заголовок экрана.
     */
    data class Creating(
        override val action: ToolbarAction?,
        val title: PlatformSbisString,
    ) : ClientCardToolbarData

    /**
     * Данные при редактировании клиента.
     *
     * @property responsible ответственный за клиента, если он задан.
     */
    data class Existing(
        override val action: ToolbarAction?,
        val responsible: ResponsibleModel?,
    ) : ClientCardToolbarData
}
