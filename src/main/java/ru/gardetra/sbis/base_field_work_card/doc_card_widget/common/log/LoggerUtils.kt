/*
 * Builds Timber trees that drop messages below a minimum priority, writing either straight to
 * android.util.Log or back through Timber, as the flag selects.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log

import android.util.Log

import timber.log.Timber

fun createGlobalLogger(tag: String, minLogLevel: Int = Log.VERBOSE, useRawAndroidLog: Boolean = true): Timber.Tree = if (useRawAndroidLog) {
    RawAndroidLogger(tag, minLogLevel)
} else {
    TimberTaggedLogger(tag, minLogLevel)
}

fun <T : Any> T.createLogger(
    tagPrefix: String,
    minLogLevel: Int = Log.VERBOSE,
    useRawAndroidLog: Boolean = true
): Timber.Tree {
    // Tag example: prefix "Card" on an instance of FooView gives "Card:FooView".
    val tag = "$tagPrefix:${javaClass.simpleName}"
    return if (useRawAndroidLog) RawAndroidLogger(tag, minLogLevel)
    else TimberTaggedLogger(tag, minLogLevel)
}
