package ru.gardetra.sbis.person_card.features.host.store

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.isTablet

/**
 * Фрагмент, в котором на планшете хранятся сторы вложенных экранов карточки.
 */
interface AppliedStoreLifecycleOwner

/** На планшете возвращает родительский фрагмент, если он реализует AppliedStoreLifecycleOwner,
 * иначе возвращает сам фрагмент */
fun Fragment.resolveStoreFragment(): Fragment {
    return if (isTablet() && parentFragment is AppliedStoreLifecycleOwner) {
        // parentFragment is a getter, so no smart cast applies; `?: this` covers nullability.
        parentFragment ?: this
    } else {
        this
    }
}
