package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Набор значимых свойств фильтра ленты, для автоматического обновления данных ленты.
 */
@Keep
@Parcelize
data class TimeOffUpdateFilter(
	var rpDoc: RpDocument? = null
): Parcelable
