package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель контрагента
 *
 *
 * Идентификатор составной
 *
 */
@Keep
data class ClientsContractorsViewModel(
    /**
     * ИД контрагента
     */
    var id: UUID = UUID.randomUUID(),

    /**
     * ИД родительской папки
     */
    var parentNodeId: UUID?  = null,

    /**
     * Наименование узла
     */
    var name: String = "",

    var parent: ParcelableTuple2<UUID, UUID>? = null,

    var path: ArrayList<PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>>? = null,

    /**
     * Набор дополнительных данных по юр.лицу
     */
    var data: LegalPersonSuggestModel = LegalPersonSuggestModel(),

    /**
     * Признак типа узла
     */
    var nodeType: Boolean? = null,

    var legalAddress: String? = null,

    var actualAddress: String? = null,

    var region: String? = null,

    var headOrgId: Int? = null,

    var kpp: String? = null,

    var inn: String? = null,

    var regionName: String? = null,

    var mainName: String? = null,

    var categoryName: String? = null,


    /**
     * Подсветка найденного по полям поиска
     */
    var searchHighlights: HashMap<
            ClientsContractorsViewModelSearchFields,
            ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()

) : IdentifierProtocol<ParcelableTuple2<UUID, UUID>> {

    /**
     * Составной идентификатор: ИД контрагента / клиента, папка
     */
    @Suppress("UNCHECKED_CAST")
    override val identifier: ParcelableTuple2<UUID, UUID>
        get() = ParcelableTuple2(id, parentNodeId) as ParcelableTuple2<UUID, UUID>
}
