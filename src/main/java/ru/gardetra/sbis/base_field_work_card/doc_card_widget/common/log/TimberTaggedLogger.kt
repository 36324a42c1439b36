/*
 * Timber tree that re-sends each loggable message through the global Timber facade under a fixed
 * tag.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log

import timber.log.Timber

internal class TimberTaggedLogger(
    tag: String,
    private val priorityLevel: Int
) : Timber.Tree() {

    private val loggerTag = tag

    override fun isLoggable(tag: String?, priority: Int) = priority >= priorityLevel

    /**
     * The incoming tag argument is ignored.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
        Timber.tag(loggerTag).log(priority, t, message)
}
