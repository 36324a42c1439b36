/*
 * Callback type whose onEvent receives one DocflowTaskErrorInfo per reported error.
 */
package ru.gardetra.sbis.edo.async.errors

import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorInfo

abstract class AsyncErrorCallback {
    abstract fun onEvent(params: DocflowTaskErrorInfo)
}
