package ru.gardetra.sbis.client_details.ui.card.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_detail.ClientCreationData
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder

/**
 * Режим экрана карточки клиента.
 */
sealed interface ClientScreenMode : Parcelable {

    /**
     * Тип клиента КШ.
     */
    val type: ClientType?

    /**
     * Режим, в котором происходит создание клиента.
     *
     * @property rootFolder Папка, из которой был открыт экран. Если создание происходит с главной КШ - равен дефолтной папке.
     * @property type Тип создаваемого клиента.
     * @property creationData Дополнительные данные, необходимые при создании клиента.
     */
    @Parcelize
    data class Create(
        val rootFolder: CrmFolder,
        override val type: ClientType,
        val creationData: ClientCreationData
    ) : ClientScreenMode

    /**
     * Режим просмотра существующего клиента.
     *
     * @property id Идентификатор клиента, для которого открываеться экран.
     * @property needToEditMode Сразу открыть экран для редактирования?
     * @property type Тип клиента.
     * @property interactionState Источник функций экрана.
     */
    @Parcelize
    data class View(
        val id: UUID,
        val needToEditMode: Boolean = false,
        override val type: ClientType?
    ) : ClientScreenMode{

        /**
         * Состояние взаимодействия экрана.
         * Источник функций и действий, доступных на экране.
         */
        val interactionState: InteractionState
            get() = if (needToEditMode) InteractionState.EDIT else InteractionState.VIEWING
    }
}
