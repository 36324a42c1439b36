package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Фильтрация списка контактных лиц/контактных данных.
 */
@Keep
@Parcelize
data class ClientContactFilter(

    /**
     * Идентификатор клиента.
     */
    var owner: OwnerKey,

    /**
     * Игнорировать маскирование значений контактных данных. По умолчанию работает маскирование.
     */
    var noMasking: Boolean = false,

    /**
     * Фильтр по идентификаторам контактных лиц/контактных данных.
     */
    var uuids: ArrayList<UUID> = ArrayList(),

    /**
     * Режим фильтрации списка контактных лиц и контактных данных.
     */
    var mode: ClientContactFilterMode = ClientContactFilterMode.ALL,

    /**
     * Считать ли результаты фильтрации совпавшими по любым представителям (по умолчанию - только по основным представителям).
     */
    var anyRepresentative: Boolean = false,

    /**
     * Фильтр контактных данных по типу.
     */
    var contactDataType: ArrayList<ContactDataType> = ArrayList(),

    /**
     * Поисковый запрос по контактным лицам/контактным данным.
     */
    var searchQuery: String? = null,

    /**
     * Идентификатор отдела контактных лиц/контактных данных.
     */
    var folderId: UUID? = null,

    /**
     * Лимит вычисления контактных данных представителя по мере назначения.
     */
    var assigneeContactDataLimit: Long? = 100L,

    /**
     * Возвращать ли пустых представителей, у которых не было найдено совпадений контактных данных
     * (по умолчанию такие представители не добавляются в результирующий список).
     */
    var viewEmptyRepresentative: Boolean = false
) : Parcelable
