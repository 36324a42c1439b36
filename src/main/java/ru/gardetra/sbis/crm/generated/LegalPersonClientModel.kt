package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
public data class LegalPersonClientModel(
        /**
         * ИД контрагента.
         */
        public var id: UUID = java.util.UUID.randomUUID(),

        /**
         * Числовой идентификатор контрагента.
         */
        public var face: Long? = null,

        /**
         * Числовой идентификатор контрагента в СПП.
         */
        public var sppId: Long? = null,

        /**
         * Наименование контрагента.
         * Например, "ООО Рога и копыта"
         */
        public var name: String? = null,

        /**
         * Имя и фамилия контрагента.
         */
        public var personName: ru.gardetra.sbis.profiles.generated.PersonName? = null,

        public var type: ClientType = ClientType.COMPANY,

        /**
         * Юридический адрес контрагента.
         */
        public var legalAddress: String? = null,

        /**
         * Фактический адрес контрагента.
         */
        public var actualAddress: String? = null,

        /**
         * Комментарий к контрагенту.
         */
        public var comment: String? = null,

        /**
         * Ссылка на карточку.
         */
        public var detailsUrl: String? = null,

        /**
         * Страна.
         * Например, "Россия"
         */
        public var country: String? = null,

        /**
         * Регион.
         * Например, "г. Санкт-Петербург"
         */
        public var region: String? = null,

        /**
         * Головная организации (переопределенные свойства).
         */
        public var headOrgId: Int? = null,

        /**
         * ИНН.
         */
        public var inn: String? = null,

        /**
         * КПП.
         */
        public var kpp: String? = null,

        /**
         * Идентификатор пользователя, ответственного за контрагента.
         */
        public var responsible: UUID? = null,

        /**
         * Идентификатор отдела, в котором находится контрагент.
         */
        public var responsibleDept: UUID? = null,

        /**
         * Уровень доступа к карточке клиента.
         */
        public var accessFlags: ru.gardetra.sbis.permission.generated.AccessMode = ru.gardetra.sbis.permission.generated.AccessMode.NONE,

        /**
         * Признак того, что файлы из онлайна загружены в систему.
         */
        public var fileCatalogSynced: Boolean? = null,

        /**
         * Признак того, что запись в архиве.
         */
        public var archived: Boolean = false,

        /**
         * Ссылка на карточку клиента.
         */
        public var link: String? = null,

        /**
         * Набор действий, доступный на контрагенте
         *  @see ClientAllowedActionsFlags
         */
        public var allowedActions: EnumFlags<ClientAllowedActionsFlags> = EnumFlags(0L)
)
