package ru.gardetra.sbis.scanner.ui

import androidx.fragment.app.Fragment

/** Открыть экран сканера [screen] поверх текущего; "назад" возвращает к текущему. */
internal fun Fragment.openScannerScreen(screen: Fragment) {
    parentFragmentManager.beginTransaction()
        .replace(android.R.id.content, screen)
        .addToBackStack(null)
        .commit()
}
