package ru.gardetra.sbis.clients_tags.registry.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm.generated.GroupMode
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Режим открытия списка тегов/групп
 */
sealed interface GroupsOpenMode : Parcelable {

    /**
     * Режим выбора
     */
    val selectionMode: SelectionMode

    /**
     * Режим отображения/запроса данных
     * @see GroupMode
     */
    val mode: GroupMode

    /**
     * Заголовок экрана
     */
    val title: PlatformSbisString?

    /**
     * Идентификатор клиента/контрагента
     */
    val clientId: UUID?

    /**
     * Тип клиента/контрагента
     */
    val clientType: ClientType?

    /**
     * Дополнительное описание к заголовку
     */
    val subtitle: PlatformSbisString?

    /**
     * Признак доступности действия удаления
     */
    val allowedDeletedAction: Boolean

    /**
     * Экран с метками выбранного клиента/контрагента
     * @param clientId Идентификатор клиента/контрагента
     * @param clientType Тип клиента/контрагента
     * @param title Заголовок экрана
     * @param subtitle Дополнительное описание к заголовку
     */
    @Parcelize
    data class ClientGroups(
        override val clientId: UUID,
        override val clientType: ClientType,
        override val title: PlatformSbisString,
        override val subtitle: PlatformSbisString? = null
    ) : GroupsOpenMode {
        /**
         * The client card only shows the client's tags, so nothing is selectable here.
         */
        override val selectionMode: SelectionMode
            get() = SelectionMode.None
        override val mode: GroupMode
            get() = GroupMode.CLIENT_CARD
        /**
         * Of the three modes, only this one allows deletion.
         */
        override val allowedDeletedAction: Boolean
            get() = true
    }

    /**
     * Режим каталога меток с выбором одного значения
     */
    @Parcelize
    data class TagsCatalog(override val selectionMode: SelectionMode.Single = SelectionMode.Single()) : GroupsOpenMode {
        /**
         * The catalog is not tied to a client, so the title, client fields and subtitle are always
         * null and deletion is off.
         */
        override val mode: GroupMode
            get() = GroupMode.TAG_COLLECTION
        override val title: PlatformSbisString?
            get() = null
        override val clientId: UUID?
            get() = null
        override val clientType: ClientType?
            get() = null
        override val subtitle: PlatformSbisString?
            get() = null
        override val allowedDeletedAction: Boolean
            get() = false
    }

    /**
     * Режим выбора меток из каталога для клиента/контрагента
     */
    @Parcelize
    data class TagsSelection(
        override val clientId: UUID,
        override val clientType: ClientType,
        override val title: PlatformSbisString,
        override val subtitle: PlatformSbisString? = null,
        override val selectionMode: SelectionMode = SelectionMode.Single()
    ) : GroupsOpenMode {
        /**
         * Uses the same TAG_COLLECTION data as the catalog but is bound to a client; the selection
         * mode can be set by the caller and defaults to single.
         */
        override val mode: GroupMode
            get() = GroupMode.TAG_COLLECTION
        /**
         * Tags cannot be deleted while they are being picked for a client.
         */
        override val allowedDeletedAction: Boolean
            get() = false
    }
}
