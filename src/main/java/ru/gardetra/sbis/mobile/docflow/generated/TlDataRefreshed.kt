package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Оповещение об обновлении данных в списке событий.
 */
@Keep
@Parcelize
data class TlDataRefreshed(
        /**
         * Требуется ли развернуть тайм-лайн.
         */
        var needExpand: Boolean = false
) : Parcelable
