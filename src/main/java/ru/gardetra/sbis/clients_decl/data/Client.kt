package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.ClientName.Companion.copy
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Базовый интерфейс клиентов.
 */
@Parcelize
sealed interface Client : Parcelable {

    /** Уникальный идентификатор клиента. */
    val id: UUID

    /** Идентификатор лица клиента. */
    val face: Long?

    /** Имя клиента. */
    val clientName: ClientName

    /** Полное имя клиента. */
    val name: String
        get() = clientName.fullName

    /** Тип клиента. */
    val type: ClientType

    /** Комментарий клиента. */
    val comment: String?

    /** Ответственный за клиента. */
    val responsible: UUID?

    /** Подразделение ответственного за клиента. */
    val responsibleDept: UUID?

    /** Возможности доступа к клиенту */
    val accessFlags: PermissionLevel

    /** Ссылка на клиента. */
    val link: String?

    /** Набор разрешённых действий с клиентом. */
    val allowedAction: Set<ClientAllowedAction>

    /**
     * Both helpers branch over the sealed subtypes, so a new Client subtype breaks compilation
     * here until it gets a branch. With the smart cast, each branch calls that data class's
     * generated copy. For Person the new name is cast to ClientName.Fio, so passing any other
     * ClientName for a Person throws ClassCastException, while Legal accepts any ClientName.
     */
    companion object {
        /**
         * Создаёт копию клиента вместе с копией его имени.
         *
         * @receiver клиент
         * @return копия клиента
         */
        fun Client.copy(): Client = when (this) {
            is Legal -> copy(clientName = clientName.copy())
            is Person -> copy(clientName = clientName.copy())
        }

        /**
         * Создаёт копию клиента с переданным именем.
         *
         * @receiver клиент
         * @param clientName имя для клиента
         * @return копия клиента с переданным именем
         */
        fun Client.copy(clientName: ClientName): Client = when (this) {
            is Legal -> copy(clientName = clientName)
            is Person -> copy(clientName = clientName as ClientName.Fio)
        }
    }

    /**
     * Организация.
     */
    @Parcelize
    data class Legal(
        override var id: UUID,
        override val face: Long?,
        val sppId: Long?,
        override val clientName: ClientName,
        override val type: ClientType,
        override val comment: String?,
        val detailsUrl: String?,
        val country: String?,
        val region: String?,
        val headOrgId: Int?,
        val inn: String?,
        val kpp: String?,
        val legalAddress: String?,
        val actualAddress: String?,
        override val responsible: UUID?,
        override val responsibleDept: UUID?,
        override val accessFlags: PermissionLevel,
        val fileCatalogSynced: Boolean?,
        val archived: Boolean,
        override val link: String?,
        override val allowedAction: Set<ClientAllowedAction>,
    ) : Client

    /**
     * Клиент физическое лицо.
     */
    @Parcelize
    data class Person(
        override val id: UUID,
        override val face: Long?,
        val entrepreneur: Long?,
        val profile: UUID?,
        override val clientName: ClientName.Fio,
        val gender: Gender?,
        val birthDate: Date?,
        val addresses: List<AddressModel>,
        override val comment: String?,
        val personalData: PersonalData?,
        override val responsible: UUID?,
        override val responsibleDept: UUID?,
        override val accessFlags: PermissionLevel,
        val personalDataAccess: PermissionLevel,
        val fileCatalogSynced: Boolean?,
        val archived: Boolean,
        override val link: String?,
        val additionalFieldsDescription: String?,
        val additionalFieldsValues: String?,
        override val allowedAction: Set<ClientAllowedAction>,
        val photoVariant: PhotoVariant?,
    ) : Client {
        /**
         * A Person's type is always PERSON and is not a constructor parameter, unlike in Legal.
         * Because of that it is left out of the generated equals, hashCode, toString and copy, and
         * Parcelize does not write it. After unparcelling it is still PERSON.
         */
        override val type: ClientType
            get() = ClientType.PERSON
    }
}
