/*
 * A Parcelable, kept-from-shrinking filter holding an attachment id, an optional object name, a
 * page (default 0) and an optional page size.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccessRightsFilter(
        var attachId: Long,
        var objectName: String? = null,
        var page: Int = 0,
        var pageSize: Int? = null
        ) : Parcelable
