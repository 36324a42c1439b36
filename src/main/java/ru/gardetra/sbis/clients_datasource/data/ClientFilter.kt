package ru.gardetra.sbis.clients_datasource.data

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Marker interface with no members; each variant carries the parameters of its own request. In
 * CrmFilter, parentId, anchor, includeAnchor and byText are mutable, so one instance can be
 * changed after it is built and passed again. IndividualSuggestFilter's anchor has no default, so
 * every caller must pass it explicitly, even as null.
 */
interface ClientFilter {

    /**
     * Фильтр для формирования запроса в сервис "крм"
     */
    class CrmFilter(
        // Тип папки, для которой запрашиваются данные
        val folderKind: ClientEntityType,
        // Тип cущности, которую вручную необходимо добавить в результат
        val showOnly: ClientEntityType,

        // Необходимо ли добавлять в результат данные о тегах контрагентов
        val includeTags: Boolean = false,
        // Необходимо ли добавлять в результат данные о лицах
        val includeContacts: Boolean = false,
        // Необходимо ли добавлять в результат данные о своих организациях, если их запрашиваем не в папке
        val includeOurOrg: Boolean = false,

        val byTagList: Set<UUID>? = null,
        val byUUID: List<UUID>? = null,
        val byOriginalIdList: Set<Int>? = null,

        val regionId: String? = null,
        val clientType: ClientType? = null,
        val responsible: UUID? = null,
        val responsibleDepartment: UUID? = null,

        var parentId: UUID? = null,
        var anchor: ClientsAnchor? = null,
        var includeAnchor: Boolean = false,
        var byText: String? = null
    ) : ClientFilter

    /**
     * Фильтр для формирования запроса в сервис сджест физ.лиц
     */
    class IndividualSuggestFilter(
        // Строка, по которой происходит поиск
        val value: String? = null,
        // Идентификатор ответственного
        val responsible: Int? = null,
        // Приоритет отображения типов контактов
        val typePriority: Set<ContactType>? = null,
        // Дополнительные типы контактов, расширяющие стандартные
        val types: Set<ContactType>? = null,
        // Нужно ли включать в результат поиска сам анкор
        val includeAnchor: Boolean = false,
        val anchor: ClientsAnchor?
    ) : ClientFilter
}
