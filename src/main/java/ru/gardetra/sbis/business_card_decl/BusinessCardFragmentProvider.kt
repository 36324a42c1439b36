package ru.gardetra.sbis.business_card_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Страница с карточкой контрагента Plugin.
 */
interface BusinessCardFragmentProvider : Feature {

    /**
     * Получить фрагмент с карточкой контрагента.
     *
     * @param params информация о контрагенте.
     * @param addExtraPadding при значении true добавляет дополнительные отступы карточке.
     * @param isCompact при значении true радикально изменяет представление в зависимости от кол-ва объектов в приходящей модели.
     */
    fun getBusinessCardFragment(params: BusinessCard, addExtraPadding: Boolean = true, isCompact: Boolean = false): Fragment
}
