/*
 * Sealed root of the achievement cells, each bound to its layout as the viewModel variable with an
 * overridable config.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.util.SparseArray

import ru.gardetra.sbis.achievements_impl.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Базовый класс ячеек достижений
 */
internal sealed class BaseCell(name: String) : UniversalBindingItem(name) {

    companion object {
        internal val NO_CONFIG = AchievementsCellConfig()
    }

    open val config: AchievementsCellConfig = AchievementsCellConfig()

    /**
     * Layouts reach every field of the cell through this single viewModel variable.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>().apply {
            put(BR.viewModel, this@BaseCell)
        }
    }
}
