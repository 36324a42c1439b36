package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; the identifier
 * uses id alone, while equals compares every field.
 */
@Keep
data class ClientSalesStatisticModel(
    var id: UUID = UUID(0, 0),
    var count: Int = 0,
    var summ: Double = 0.0,
    var sync: Date? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Метод получения уникального идентификатора
     *
     * @return Уникальный идентификатор записи. Если идентификатор представляет последовательность значений, то реализовать метод с возвращением кортежа, составленного из полей.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
}
