/*
 * Callback reporting a successful conversion by passing the resulting file path.
 */
package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

@Keep
interface ConvertToPdfCallback {
    fun onSuccess(filePath: String)
}
