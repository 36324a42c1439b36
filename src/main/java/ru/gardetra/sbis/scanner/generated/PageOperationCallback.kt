/*
 * Callback reporting a successful page operation with the resulting page information.
 */
package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

@Keep
interface PageOperationCallback {

    fun onSuccess(page: ScannerPageInfo)
}
