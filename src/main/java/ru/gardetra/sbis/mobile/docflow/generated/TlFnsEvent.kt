/*
 * Holds one event entry as a mutable value that parcelize can write into a Bundle or Intent, with
 * its icons, comment, messages and files nested inside.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Keep stops shrinking from renaming this class; lists default to empty, never null.
 */
@Keep
@Parcelize
data class TlFnsEvent(
    var uuid: java.util.UUID? = null,
    var isBegin: Boolean = false,
    var eventUuid: java.util.UUID? = null,
    var title: String = "",
    var textColor: String = "secondary",
    var icon: TlIcon? = null,
    var commentIcon: TlIcon? = null,
    var comment: TlComment? = null,
    var dateForSticking: String? = null,
    var date: String? = null,
    var messages: ArrayList<TlMessage> = arrayListOf(),
    var messageCount: Short = 0,
    var files: ArrayList<FileInfoViewModel> = arrayListOf()
) : Parcelable
