/*
 * Keeps the attachment session state behind one monitor. startSession replaces the refresh
 * callback, clears the initial-list flag and advances the id. The id-taking methods act only while
 * the caller's id is still current, so a stale session cannot clear the newer callback or reopen
 * its initial list.
 */
package ru.gardetra.sbis.edo.passage.message_panel.attachments

import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback

/**
 * Хранит состояние сессии
 */
internal class PassageAttachmentsSessionState {

    /**
     * Starts at 0, so the first session is 1.
     */
    private var sessionId = 0L
    private var isInitialListRequested = false
    private var currentRefreshCallback: DataRefreshedAttachmentDataSourceCallback? = null

    @Synchronized
    fun startSession(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Long {
        currentRefreshCallback = refreshCallback
        isInitialListRequested = false
        sessionId += 1
        return sessionId
    }

    @Synchronized
    fun clearRefreshCallback(sessionId: Long) {
        if (this.sessionId == sessionId) {
            currentRefreshCallback = null
        }
    }

    @Synchronized
    fun getRefreshCallback(): DataRefreshedAttachmentDataSourceCallback? {
        return currentRefreshCallback
    }

    @Synchronized
    fun beginInitialList(usesControllerRefresh: Boolean): Long? {
        // Gives out the current session id at most once per session, and only for controller
        // refresh; otherwise it returns null.
        return if (!usesControllerRefresh || isInitialListRequested) {
            null
        } else {
            isInitialListRequested = true
            sessionId
        }
    }

    @Synchronized
    fun refreshCallbackFor(
        sessionId: Long
    ): DataRefreshedAttachmentDataSourceCallback? {
        return if (this.sessionId == sessionId) {
            currentRefreshCallback
        } else {
            null
        }
    }

    @Synchronized
    fun allowInitialListRetry(failedSessionId: Long) {
        // Reopens the initial list only when the failure belongs to the current session.
        if (this.sessionId == failedSessionId) {
            isInitialListRequested = false
        }
    }
}
