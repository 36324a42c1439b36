/*
 * Holds one linked-document record as a mutable data class, and @Parcelize generates the
 * Parcelable code from its constructor properties so instances can travel in Android bundles and
 * intents.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumTriFlags
import java.util.Date
import java.util.UUID

@Keep
@Parcelize
data class LinkedDocument(var id: Long = 0L,
                          var sourceCloudId: Long = 0L,
                          var sourceUuid: UUID = UUID(0L,0L),
                          var order: Int = 0,
                          var cloudId: Long = 0L,
                          var uuid: UUID = UUID(0L,0L),
                          var docType: String = "",
                          var brief: String = "",
                          var url: String = "",
                          var syncState: Short = 0,
                          var mainInfo: MainInfo? = null,
                          var date: Date? = null,
                          var docState: DocState = DocState.DRAFT,
                          var dRStates: EnumTriFlags<DRStatesFlags>? = null,
                          var type: LinkedDocumentType = LinkedDocumentType.BASE_DOCUMENT) : Parcelable
