/*
 * Crop outcome: success with the resulting Uri, an error with its cause, or cancellation.
 */
package ru.gardetra.sbis.crop.decl.models

import android.net.Uri

sealed interface CropResult {
    data class Success(val uri: Uri) : CropResult
    data class Error(val throwable: Throwable) : CropResult
    data object Cancel : CropResult
}
