/*
 * Timber tree that writes directly to android.util.Log under the tag it was built with, skipping
 * messages below a minimum priority.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log

import android.annotation.SuppressLint
import android.util.Log

import timber.log.Timber

internal class RawAndroidLogger(
    private val tag: String,
    private val priorityLevel: Int
): Timber.Tree() {
    /**
     * Priorities compare numerically, so a VERBOSE minimum lets every standard level through.
     */
    override fun isLoggable(tag: String?, priority: Int) = priority >= priorityLevel

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag Timber passes in is ignored in favour of this.tag, and priorities not listed,
        // such as ASSERT, fall back to debug.
        when (priority) {
            Log.VERBOSE -> Log.v(this.tag, message, t)
            Log.DEBUG -> Log.d(this.tag, message, t)
            Log.INFO -> Log.i(this.tag, message, t)
            Log.WARN -> Log.w(this.tag, message, t)
            Log.ERROR -> Log.e(this.tag, message, t)
            else -> Log.d(this.tag, message, t)
        }
    }
}
