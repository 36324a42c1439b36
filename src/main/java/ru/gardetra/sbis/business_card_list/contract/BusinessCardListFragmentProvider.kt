package ru.gardetra.sbis.business_card_list.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана списка визиток.
 */
interface BusinessCardListFragmentProvider : Feature {

    /**
     * Получить фрагмент со списком визиток сотрудника [personUuid].
     */
    fun getBusinessCardListFragment(personUuid: UUID): Fragment
}
