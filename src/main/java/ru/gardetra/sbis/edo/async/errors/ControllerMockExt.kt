/*
 * Extension that returns a new AsyncErrorEvent on each call, plus a reset hook for an
 * EdoAsyncTaskError.
 */
package ru.gardetra.sbis.edo.async.errors

import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorApi

fun DocflowTaskErrorApi.asyncError(): AsyncErrorEvent = AsyncErrorEvent()

fun resetAsyncTaskError(error: EdoAsyncTaskError) {}
