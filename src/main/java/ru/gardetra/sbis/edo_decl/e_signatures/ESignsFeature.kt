package ru.gardetra.sbis.edo_decl.e_signatures

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича электронных подписей.
 */
interface ESignsFeature : Feature {

    /** Экран электронных подписей; [isRenewal] - открыт для продления. */
    fun newESignsFragment(isRenewal: Boolean): Fragment
}
