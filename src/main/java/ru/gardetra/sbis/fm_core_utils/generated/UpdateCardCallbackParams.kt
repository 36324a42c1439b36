/*
 * Holds one mutable, generic result record for a card update. Only the fieldwork UUID is required,
 * and every other field has a default.
 */
package ru.gardetra.sbis.fm_core_utils.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.fm_core.generated.StatusCode

@Keep
data class UpdateCardCallbackParams<
        CARD_TYPE : Any
>(

        var fieldworkUuid: UUID,

        var cloudId: Long? = null,

        var statusCode: StatusCode = StatusCode.SUCCESS,

        var filterHash: Int = 0,

        var fieldworkCard: CARD_TYPE? = null
)
