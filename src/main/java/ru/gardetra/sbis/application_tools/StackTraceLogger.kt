/*
 * Timber debug tree that passes each message, with the current stack trace, through
 * ClassMethodToMassageAppender before the standard logging.
 */
package ru.gardetra.sbis.application_tools

import timber.log.Timber

class StackTraceLogger: Timber.DebugTree() {


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A new Throwable records the stack at this point, including the frames of the code that
        // called Timber.
        super.log(priority, tag, ClassMethodToMassageAppender().createMessage(message, Throwable().stackTrace), t)
    }

}
