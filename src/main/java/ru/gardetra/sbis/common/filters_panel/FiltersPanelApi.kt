package ru.gardetra.sbis.common.filters_panel

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/** Интерфейс модуля панели фильтров. */
interface FiltersPanelApi : Feature {
    /**
     * REQUEST is the fragment result key, and RESULT is the bundle entry holding the selected
     * filters brief.
     */
    companion object {
        const val REQUEST = "REQUEST_FILTERS_PANEL"
        const val RESULT = "RESULT_FILTERS_PANEL"
        const val DEFAULT_TAG = "FiltersPanel"
        /**
         * Default implementation with no overrides, created once on first use.
         */
        internal val instance: FiltersPanelApi by lazy { object : FiltersPanelApi {} }
    }

    /**
     * Интерфейс для фабрики фрагмента модального окна.
     * @param recipientsSelectionUseCase юзкейс поиска получателей.
     * @param clientsSelectionUseCase юзкейс поиска клиентов.
     * @param organizationsScopesAreas список идентификаторов областей учета компании.
     */
    fun create(
        recipientsSelectionUseCase: RecipientSelectionUseCase?,
        clientsSelectionUseCase: SelectionStatisticUseCase?,
        organizationsScopesAreas: List<String>? = null
    ): DialogFragment = FiltersPanel2Fragment.newInstance(
        FiltersPanelFragmentArgs(
            recipientsSelectionUseCase = recipientsSelectionUseCase,
            clientsSelectionUseCase = clientsSelectionUseCase,
            organizationsScopesAreas = organizationsScopesAreas
        )
    )

    /**
     * Покажет шторку и гарантирует отсутствие лишних инстансов.
     * Результат вернется в Fragment Result Api с [REQUEST] и [RESULT].
     */
    fun show(fragmentManager: FragmentManager,
             recipientsSelectionUseCase: RecipientSelectionUseCase?,
             clientsSelectionUseCase: SelectionStatisticUseCase?,
             organizationsScopesAreas: List<String>? = null) {
        // Any fragment already tagged DEFAULT_TAG in this manager blocks a second panel, whichever
        // code added it, and the call then does nothing. REQUEST listeners must be registered on
        // this same fragmentManager.
        if (fragmentManager.findFragmentByTag(DEFAULT_TAG) != null) return
        create(
            recipientsSelectionUseCase = recipientsSelectionUseCase,
            clientsSelectionUseCase = clientsSelectionUseCase,
            organizationsScopesAreas = organizationsScopesAreas
        ).show(
                fragmentManager,
                DEFAULT_TAG
        )
    }
}
