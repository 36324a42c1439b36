/*
 * Pairs a local key with a cloud id and an optional date in a Parcelable value.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Both ids must be given, because they have no defaults.
 */
@Keep
@Parcelize
data class RpDocumentAnchor(var localPk: Long,
                            var cloudId: Long,
                            var date: Date?) : Parcelable
