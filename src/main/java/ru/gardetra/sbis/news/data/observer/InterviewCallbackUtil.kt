package ru.gardetra.sbis.news.data.observer

import java.util.HashMap

import ru.gardetra.sbis.news.util.revision.Revision

import timber.log.Timber

/**
 * Утилитарный класс для работы с callback обновления ответов опроса
 */
internal object InterviewCallbackUtil {

    /**
     * True when the update's id is higher than the current revision's, or equal but from another
     * modify source; e.g. current 5 and update 5 from a different source gives true.
     */
    fun checkCurrentRevision(currentInterview: Revision, updatedRevision: Int, modifySource: Revision.ModifySource): Boolean {
        return currentInterview.id < updatedRevision ||
                (currentInterview.lastUpdatedFrom != modifySource && currentInterview.id == updatedRevision)
    }

    fun getRevisionId(map: HashMap<String, String>): Int {
        val revisionIdStr = map["RevisionId"]
        // A missing or unparsable "RevisionId" value yields this default of 0.
        var revisionId = 0
        if (revisionIdStr != null) {
            try {
                revisionId = Integer.parseInt(revisionIdStr)
            } catch (e: NumberFormatException) {
                // The parse error is only logged, so 0 is returned.
                Timber.e(e.localizedMessage)
            }

        }
        return revisionId
    }
}
