/*
 * Wraps CropContract in an Activity Result launcher and hands back its launch function.
 */
package ru.gardetra.sbis.crop

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crop.decl.CropFeature
import ru.gardetra.sbis.crop.decl.models.CropRequest
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.crop.ui.CropContract

class CropFeatureImpl() : CropFeature {

    override fun registerForResult(fragment: Fragment, onResult: (CropResult) -> Unit): (CropRequest) -> Unit {
        // Must be called before the fragment reaches the CREATED state, or registration throws.
        val launcher = fragment.registerForActivityResult(
            CropContract(), onResult
        )
        return launcher::launch
    }
}
