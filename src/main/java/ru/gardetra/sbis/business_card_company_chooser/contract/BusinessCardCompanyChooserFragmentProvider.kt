package ru.gardetra.sbis.business_card_company_chooser.contract

import androidx.fragment.app.Fragment
import java.util.ArrayList
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана выбора компании визитки.
 */
interface BusinessCardCompanyChooserFragmentProvider : Feature {

    /**
     * Получить фрагмент выбора компании.
     *
     * @param links ссылки визитки, из которых выбирают.
     * @param resultKey ключ, под которым выбранная ссылка возвращается через FragmentResult.
     */
    fun getBusinessCardCompanyChooserFragment(links: ArrayList<BusinessCardLink>, resultKey: String): Fragment
}
