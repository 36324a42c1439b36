/*
 * Builds a BarcodeFragment for the given processor; the default AuthByQr comes from the interface,
 * because an override cannot declare its own default.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment

class AuthBarcodeFeatureImpl : AuthBarcodeFeature {

    override fun getBarcodeFragment(processor: QrProcessor): Fragment {
        return BarcodeFragment.create(processor)
    }
}
