package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Имплементация view-model для ревизии.
 */
@Keep
data class RedactionViewModel(var id: UUID = UUID(0, 0),
                              var attachId: Long = 0L,
                              var redId: Long = 0L,
                              var size: Long? = null,
                              var modifyDate: java.util.Date? = null,
                              var responsible: ru.gardetra.sbis.attachments.generated.ResponsibleInfo? = null)
