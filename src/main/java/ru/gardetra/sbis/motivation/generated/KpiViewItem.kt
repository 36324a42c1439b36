package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * ВьюИтем показателей.
 */
@Keep
data class KpiViewItem(
    /**
     * Идентификатор показателя.
     */
    var id: UUID = UUID.randomUUID(),

    /**
     * Данные показателя.
     */
    var value: KpiVariant = KpiVariant(),

    /**
     * Флаг ручного ввода.
     */
    var isManual: Boolean = false,

    /**
     * Флаг расчёта показателя по задачам.
     */
    var isCalculatedByTasks: Boolean = false,

    /**
     * Флаг выравнивания.
     */
    var needAlign: Boolean = false,

    /**
     * Идентификатор родителя.
     */
    var parent: ParcelableTuple1<UUID>? = null,

    /**
     * Тип элемента вью.
     */
    var nodeType: Boolean? = null,

    /**
     * Флаг развернутого статуса.
     */
    var isExpanded: Boolean = false,

    /**
     * Путь до элемента.
     */
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null
):IdentifierProtocol<ParcelableTuple1<UUID>>
{
    /**
     * The identifier wraps id in a new tuple on every call. Each default-constructed item gets its
     * own random id, so two such items are never equal.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
}
