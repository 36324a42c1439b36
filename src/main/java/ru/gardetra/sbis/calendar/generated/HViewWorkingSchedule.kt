package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The generated equals also compares item, which HEmployeeViewItemVariant matches by stored type
 * and value.
 */
@Keep
data class HViewWorkingSchedule(
        /**<pre>
         * Идентификатор узла.
        </pre> */
        var id: Long = 0,

        /**<pre>
         * Тип узла.
        </pre> */
        var type: String = "",

        /**<pre>
         * Идентификатор и тип родителя.
        </pre> */
        var parent: ParcelableTuple2<Long, String>? = null,

        /**<pre>
         * Признак узла.
        </pre> */
        var nodeType: Boolean? = null,

        var item: HEmployeeViewItemVariant = HEmployeeViewItemVariant(),

        /**
         * Индекс элемента.
         */
        var itemIndex: Int = 0,

        /**<pre>
         * Путь до корня.
        </pre> */
        var path: ArrayList<PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>>? = null
): IdentifierProtocol<ParcelableTuple2<Long, String>> {
    /**
     * Получить идентификатор узла.
     * @return Идентификатор и тип узла.
     */
    override val identifier: ParcelableTuple2<Long, String>
        // The id is paired with the type, so nodes with the same id but different types stay
        // distinct. A new tuple is built on every call.
        get() = ParcelableTuple2(id, type)
}
