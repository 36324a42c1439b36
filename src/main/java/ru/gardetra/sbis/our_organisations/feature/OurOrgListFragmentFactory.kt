package ru.gardetra.sbis.our_organisations.feature

import android.content.Context
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * Класс предназначенный для создания фрагментов, благодаря которым можно получить список выбранных наших организаций
 */
interface OurOrgListFragmentFactory {

    /**
     * Создает диалог списка наших организаций
     */
    fun createDialog(params: OurOrgParams): DialogFragment

    /**
     * Создает шторку списка наших организаций
     */
    fun createPanel(
        context: Context,
        params: OurOrgParams,
        tabletPanelWidth: PanelWidth? = null,
    ): DialogFragment

    /**
     * Создает шторку списка наших организаций для фильтра
     */
    fun createFilterDialog(params: OurOrgParams): DialogFragment
}
