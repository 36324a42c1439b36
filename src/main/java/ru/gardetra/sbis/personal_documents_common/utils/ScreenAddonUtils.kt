package ru.gardetra.sbis.personal_documents_common.utils

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Инструменты для Screen Addon
 */
object ScreenAddonUtils {

    /**
     * Метод для полного удаления фрагментов из backstack,
     * если активность является [OverlayFragmentHolder] и содержит фрагмент
     */
    fun AppCompatActivity.popAllBackStack() {
        if (this !is OverlayFragmentHolder || !hasFragment()) {
            return
        }
        val fragmentManager = supportFragmentManager
        // The count is read once; each immediate pop runs synchronously and removes one entry, and
        // an empty stack gives zero iterations.
        repeat(fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStackImmediate()
        }
    }
}
