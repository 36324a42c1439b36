@file:JvmName("DependenciesHolderKt")

package ru.gardetra.sbis.tasks.impl

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

/**
 * Поиск [DependenciesHolder] с подъёмом вверх по иерархии родителей.
 *
 * @param thisFragment фрагмент, для которого начать обход.
 * @return [DependenciesHolder], в котором необходимо искать зависимости.
 */
@MainThread
fun findDependenciesHolder(thisFragment: Fragment): DependenciesHolder {
    // The fragment itself is checked first, so a provider resolves to its own holder rather than a
    // parent's.
    if (thisFragment is DependenciesHolder.Provider<*>) {
        return thisFragment.getDependenciesHolder()
    }

    var fragment: Fragment? = thisFragment.parentFragment
    while (fragment != null) {
        if (fragment is DependenciesHolder.Provider<*>) {
            return fragment.getDependenciesHolder()
        }

        fragment = fragment.parentFragment
    }

    // This is reached when neither the fragment nor any ancestor implements Provider.
    throw IllegalStateException(
        "Tasks fragments hierarchy is wrong. " +
                "Maybe isn't ${DependenciesHolder::class.java.canonicalName} exist?"
    )
}
