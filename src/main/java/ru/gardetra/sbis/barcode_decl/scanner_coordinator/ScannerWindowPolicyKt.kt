@file:JvmName("ScannerWindowPolicyKt")

package ru.gardetra.sbis.barcode_decl.scanner_coordinator

import android.os.Bundle
import androidx.fragment.app.Fragment

private const val BLOCK_SCANNER_KEY = "BLOCK_SCANNER_KEY"

/**
 * Запрошена блокировка сканера на время показа
 *
 * [ScannerWindowPolicy.Consume] следует задавать через [ScannerPolicyProvider]
 */
fun Fragment.blockScanner() {
    if (arguments == null) {
        arguments = Bundle()
    }
    requireArguments().putBoolean(BLOCK_SCANNER_KEY, true)
}

fun Fragment.resolveScannerPolicy(): ScannerWindowPolicy? {
    // политика, заданная самим фрагментом, имеет приоритет над аргументами
    if (this is ScannerPolicyProvider) {
        return getScannerPolicy()
    }
    val arguments = arguments
    if (arguments != null && arguments.getBoolean(BLOCK_SCANNER_KEY)) {
        return ScannerWindowPolicy.Block
    }
    return null
}
