/*
 * Groups string constants for three posting actions and two event names in a companion object;
 * instances hold only a nullable Unit property, null by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class PostingOperations(val dummy: Unit? = null) {

    companion object {
        const val CANCEL_DOCUMENT_POSTING: String = "CancelPosting"

        const val POST_THE_DOCUMENT: String = "Posting"

        const val REPOST_THE_DOCUMENT: String = "Reposting"

        const val CHECK_BEFORE_FIX_EVENT: String = "edo.check_before_fix"

        const val DOCUMENT_POSTED_EVENT: String = "edo.document_posted"
    }
}
