@file:JvmName("FiltersPanelControllerProviderKt")

package ru.gardetra.sbis.common.filters_panel

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController

/**
 * Ищем фрагмент с контроллером фильтров в иёрархии.
 * @throws IllegalStateException если не находим предоставляющий фрагмент
 * @return [ViewFiltersController]
 */
fun Fragment.findController(): ViewFiltersController {
    // The search starts at the parent, so the receiver itself is never checked. The nearest
    // ancestor implementing FiltersPanelControllerProvider wins.
    var containerFragment = parentFragment
    while (containerFragment != null) {
        if (containerFragment is FiltersPanelControllerProvider) {
            return containerFragment.provideController()
        }
        containerFragment = containerFragment.parentFragment
    }

    // Reached once the top of the fragment chain has no provider.
    throw IllegalStateException("Parent fragments aren't implement FiltersPanelControllerProvider")
}
