package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Generated equals covers all five properties, including data, which compares variant type and
 * value.
 */
@Keep
data class EmotionAuthorsViewModel(

    /**
     * Идентификационный номер узла, первая часть составного номера
     */
    var uuidId: UUID? = null,

    /**
     * Идентификационный номер узла, вторая часть составного номера
     */
    var stringId: String? = null,

    /**
     * Идентификационный номер родительского узла
     */
    var parent: ParcelableTuple2<UUID, String>? = null,

    /**
     * Тип узла
     */
    var nodeType: Boolean? = null,

    var data: EmotionAuthorsViewModelData = EmotionAuthorsViewModelData()

) : IdentifierProtocol<ParcelableTuple2<UUID, String>> {
    /**
     * Pairs uuidId and stringId; either may still be null since both default to null.
     */
    @Suppress("UNCHECKED_CAST")
    override val identifier: ParcelableTuple2<UUID, String>
        get() = ParcelableTuple2(uuidId, stringId) as ParcelableTuple2<UUID, String>

}
