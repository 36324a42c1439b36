/*
 * Holds a single ActionInfoItemDto, defaulting to a freshly constructed one.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class ActionInfoDto(var item: ActionInfoItemDto = ActionInfoItemDto())
