/*
 * Names the abonent fields that searchHighlights in AbonentViewModel can key on.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep

@Keep
enum class AbonentViewModelSearchFields {
    NAME,
    SUBTITLE,
    PHONE
}
