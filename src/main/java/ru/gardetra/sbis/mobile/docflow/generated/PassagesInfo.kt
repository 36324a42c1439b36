/*
 * Mutable holder bundling passages with an optional event record, info text, an optional comment,
 * phase ids to lock, an attachment-binding flag and a context string.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class PassagesInfo(
    var passages: ArrayList<ru.gardetra.sbis.regulation.generated.Passage> = ArrayList(),
    var event: ru.gardetra.sbis.docflow.generated.EventRecord? = null,
    var info: String = "",
    var comment: String? = null,
    var phaseIdsToLock: HashSet<Int> = HashSet(),
    var canBindAttachments: Boolean = false,
    var context: String = ""
)
