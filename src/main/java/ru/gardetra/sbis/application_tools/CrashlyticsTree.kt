/*
 * Forwards Timber logs to Firebase Crashlytics. Warnings and errors become breadcrumb lines
 * prefixed with a level and a tag, and a throwable passed with them is recorded; other priorities
 * are dropped. A CancellationException at any priority is logged and replaced by an
 * IllegalStateException that wraps it, with the leading stack frames of this tree and Timber
 * removed.
 */
package ru.gardetra.sbis.application_tools

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.common.exceptions.getForbidCancellationCatchingMessage
import timber.log.Timber

/**
 * <note>
 * [CancellationException] не должен перехватываться, поэтому при поимке в логах вместо этого
 * будет зарегистрирован IllegalStateException с текстом forbidCancellationCatchingMessage.
 * </note>
 */
class CrashlyticsTree : Timber.Tree() {

    private fun transformMessage(priority: Int, tag: String?, message: String): String {
        return buildString {
            // Every priority other than ERROR is labelled WARN, so a DEBUG call carrying a
            // CancellationException also reads WARN; ERROR with tag "Db" and message "x" gives
            // "ERROR: [tag=Db] x".
            append(if (priority == Log.ERROR) "ERROR" else "WARN")
            append(": ")
            if (tag != null) append("[tag=$tag] ")
            append(message)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (throwable is CancellationException) {
            crashlytics.log(transformMessage(priority, tag, message))
            val exception = IllegalStateException(getForbidCancellationCatchingMessage(), throwable)
            val stackTrace = exception.stackTrace
            // Отбрасываем кадры самого дерева и Timber
            val offset = stackTrace.indexOfFirst {
                val className = it.className
                !(className.startsWith(this::class.java.name) || className.startsWith(Timber::class.java.name))
            }
            // If every frame comes from this tree or Timber, offset is -1 and the full trace is
            // kept.
            if (offset != -1) {
                exception.stackTrace = stackTrace.copyOfRange(offset, stackTrace.size)
            }
            crashlytics.recordException(exception)
            return
        }
        if (priority == Log.ERROR || priority == Log.WARN) {
            crashlytics.log(transformMessage(priority, tag, message))
            if (throwable != null) {
                crashlytics.recordException(throwable)
            }
        }
    }
}
