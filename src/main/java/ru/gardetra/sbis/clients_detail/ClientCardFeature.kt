package ru.gardetra.sbis.clients_detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для карточки клиента.
 */
interface ClientCardFeature : Feature {

    /**
     * Получить фрагмент для открытия карточки клиента или контакта.
     *
     * @param clientId идентификатор клиента или контакта.
     */
    fun getClientCardFragment(clientId: UUID): Fragment

    /**
     * Получить фрагмент для открытия карточки клиента или контакта.
     *
     * @param clientId идентификатор клиента или контакта.
     * @param clientType тип клиента (ЮЛ, ЧЛ, ИП, контакт)
     */
    fun getClientCardFragment(clientId: UUID, clientType: ClientType): Fragment

    /**
     * Фрагмент создания клиента или контакта.
     *
     * @param rootFolder Корневая папка, из которой будет происходить создание.
     * @param creationData Данные, необходимые и достаточные для создания клиента.
     */
    fun getClientCreationFragment(
        rootFolder: CrmFolder = CrmFolder.All,
        clientType: ClientType,
        creationData: ClientCreationData = ClientCreationData()
    ): Fragment

    /**
     * Интент для открытия карточки клиента или контакта.
     *
     * @param context Контекст.
     * @param clientId идентификатор клиента или контакта.
     */
    fun getClientCardIntent(
        context: Context,
        clientId: UUID
    ): Intent

    /**
     * Поток событий, связанных с карточкой клиента / контакта.
     */
    fun getEvents(): Flow<ClientCardEvent>
}
