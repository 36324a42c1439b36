package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Фильтр для обновления списка опозданий
 */
@Keep
@Parcelize
data class TruancyUpdateFilter(
    /**
     * Документ для обновления списка опозданий
     */
    var rpDoc: RpDocument? = null
): Parcelable
