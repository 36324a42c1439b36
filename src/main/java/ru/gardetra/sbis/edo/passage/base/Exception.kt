/*
 * Reports an IllegalStateException through CommonUtils.handleException instead of throwing it,
 * then returns a caller-supplied fallback value.
 */
package ru.gardetra.sbis.edo.passage.base

import ru.gardetra.sbis.common.util.CommonUtils

internal fun illegalState(message: String) {
    illegalState(message, Unit)
}

internal fun <T> illegalState(message: String, value: T): T {
    CommonUtils.handleException(IllegalStateException(message))
    return value
}
