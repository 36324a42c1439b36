package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Счетчики (по умолчанию 0).
 */
@Keep
@Parcelize
data class ViewFilterCounters(
    /**
     * Всего.
     */
    var all: Long = 0L
) : Parcelable
