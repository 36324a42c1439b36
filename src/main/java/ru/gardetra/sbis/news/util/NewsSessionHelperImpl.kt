/*
 * Keeps the news list session id in private SharedPreferences and revision counters per uuid in
 * memory. newSession stores the current time, and closeSession stores the SESSION_CLOSED marker,
 * which hasActiveSession compares against. Revisions start at id 0 from NEWS_LIST and go up
 * through newRevision. They live only as long as this instance.
 */
package ru.gardetra.sbis.news.util

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import ru.gardetra.sbis.news.util.revision.Revision

/**
 * Кэш для сохранения данных о сессии ленты новостей.
 */
internal class NewsSessionHelperImpl(private val context: Context) : NewsSessionHelper {

    /**
     * Fetched again on each access instead of being cached; the platform returns the same
     * preferences object for the same name.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(NEWS_LIST_SESSION_PREFERENCES, Context.MODE_PRIVATE)
    override var sessionId: Long
        get() = sharedPreferences.getLong(NEWS_LIST_SESSION_ID, SESSION_CLOSED)
        private set(sessionId) {
            val editor = sharedPreferences.edit()
            editor.putLong(NEWS_LIST_SESSION_ID, sessionId)
            // apply updates the in-memory copy at once and writes to disk later, so a read right
            // after already sees the new id.
            editor.apply()
        }

    override fun closeSession() {
        val editor = sharedPreferences.edit()
        editor.putLong(NEWS_LIST_SESSION_ID, SESSION_CLOSED)
        editor.apply()
    }

    private val revisionMap = HashMap<String, Revision>()

    @Synchronized
    override fun getCurrentRevision(uuid: String): Revision {
        var revision = revisionMap[uuid]
        if (revision == null) {
            revision = Revision(0, Revision.ModifySource.NEWS_LIST)
            revisionMap[uuid] = revision
        }
        return revision
    }

    override fun hasActiveSession(): Boolean = sessionId != SESSION_CLOSED

    @Synchronized
    override fun newRevision(uuid: String, from: Revision.ModifySource): Revision {
        // Example: the first call for uuid "a" creates revision 0 and stores revision 1; the next
        // call stores 2. Synchronized, so concurrent calls never hand out the same id.
        val currentId = getCurrentRevision(uuid).id + 1
        val newRevision = Revision(currentId, from)
        revisionMap[uuid] = newRevision
        return newRevision
    }

    override fun newSession() {
        // Epoch milliseconds are positive for any current clock, so the value never equals the
        // negative closed marker.
        sessionId = Date().time
    }

    companion object {
        private const val NEWS_LIST_SESSION_PREFERENCES = "NEWS_LIST_SESSION_PREFERENCES"
        private const val NEWS_LIST_SESSION_ID = "NEWS_LIST_SESSION_ID"
        /**
         * -2147483648 as a Long. It is also the default when nothing is stored, so a fresh install
         * has no active session.
         */
        private const val SESSION_CLOSED = Int.MIN_VALUE.toLong()
    }
}
