/*
 * Input to a crop launch: settings, source Uri and an optional output Uri.
 */
package ru.gardetra.sbis.crop.decl.models

import android.net.Uri

data class CropRequest(
    val params: CropParams,
    val inputUri: Uri,
    val outputUri: Uri? = null,
)
