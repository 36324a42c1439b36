package ru.gardetra.sbis.deals.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичный интерфейс доступный из фичи.
 */
interface DealsCardFeature : Feature {

    /**
     * Создание фрагмента для отображения карточки сделки.
     */
    fun createDealCardFragment(args: DealOpenArgs): Fragment

}
