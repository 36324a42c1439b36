package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Класс, представляющий маркер следующей страницы.
 */
@Keep
@Parcelize
data class DurvAnchor(
	var cursor: String = ""
) : Parcelable
