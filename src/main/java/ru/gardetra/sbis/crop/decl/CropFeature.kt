/*
 * Contract for registering crop results on a fragment; each call to the returned function starts a
 * crop for the request passed.
 */
package ru.gardetra.sbis.crop.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crop.decl.models.CropRequest
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CropFeature: Feature {
    fun registerForResult(fragment: Fragment, onResult: (CropResult) -> Unit): (CropRequest) -> Unit
}
