package ru.gardetra.sbis.deals.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для отображения списка сделок контрагента.
 */
interface DealsListFeature : Feature {
    /**
     * Создать фрагмент, отображающий список сделок контрагента, согласно параметрам
     *
     * @param args параметры фрагмента.
     */
    fun createDealsListFragment(args: DealsListArgs): Fragment
}
