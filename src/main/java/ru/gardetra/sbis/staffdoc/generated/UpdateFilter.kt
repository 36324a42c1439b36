package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/** Фильтр для получения одного алгоритма.  */
@Keep
data class UpdateFilter(
        /** Идентификатор получаемого алгоритма.  */
        var docUuid: UUID,
        /** Дополнительные поля, описывающие алгоритм.  */
        var additionalFields: AdditionalFields? = null,
        /** Правило построения дополнительного поля.  */
        var updateNewAdditionalFields: String? = null
)
