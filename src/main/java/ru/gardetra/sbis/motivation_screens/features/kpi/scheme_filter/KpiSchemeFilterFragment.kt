/*
 * Builds a selection-window screen for choosing a KPI scheme and wires a Dagger-created controller
 * to a RecyclerView-based view. Creator is the parcelable entry point: it writes the scheme,
 * period, person UUID and a SchemeUpdater.Provider into the fragment arguments under its companion
 * keys. onCreate reads them back, substitutes a default for any missing value, and passes them to
 * the component factory, so the arguments must be set before onCreate runs. The accept button is
 * shown, and onApplyClick lets the controller act before the base window handles the click.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KPIHostStoreCreator
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di.DaggerKpiSchemeFilterComponent
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterController
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterViewImpl
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Month
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Фрагмент выбора типа отображения данных KPI.
 */
class KpiSchemeFilterFragment : SelectionWindowContent() {

    /**
     * Assigned only in onCreate, so calling onApplyClick before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewController: KpiSchemeFilterController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing scheme falls back to id 0 with an empty name.
        val scheme = requireArguments().getParcelableUniversally(
            Creator.KPI_SCHEME,
            KpiScheme::class.java
        ) ?: KpiScheme(0L, "")
        // A missing period falls back to the month of the current date.
        val period = requireArguments().getParcelableUniversally(
            Creator.KPI_DATE,
            Period::class.java
        ) ?: Month(Date())
        // API 33 and above use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a value of another type also becomes null and then NIL_UUID.
        val uuid = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                requireArguments().getSerializable(Creator.KPI_PERSON, UUID::class.java)
            else ->
                requireArguments().getSerializable(Creator.KPI_PERSON) as? UUID
        } ?: UUIDUtils.NIL_UUID

        // A provider from the arguments wins; otherwise a KPIHostStoreCreator built from the
        // resolved uuid, period and scheme serves as the provider.
        val schemeUpdaterProvider: SchemeUpdater.Provider =
            requireArguments().getParcelableUniversally(Creator.KPI_SCHEME_UPDATER_PROVIDER, SchemeUpdater.Provider::class.java)
                ?: KPIHostStoreCreator(KpiFilter(uuid, period, scheme)).apply {
                    // Called with this fragment before the creator is handed to the component.
                    getOrCreateStore(this@KpiSchemeFilterFragment)
                }

        // The component gets the plugin singleton component, the resolved values and a lambda that
        // builds the view later from an inflated root; the !! throws if that root lacks the list
        // id, and inject(this) returns the controller.
        viewController = DaggerKpiSchemeFilterComponent.factory().create(
            MotivationPlugin.provideSingletonComponent(),
            scheme,
            period,
            uuid,
            schemeUpdaterProvider,
            { view: View ->
                KpiSchemeFilterViewImpl(
                    this,
                    view.findViewById<RecyclerView>(getContentViewId())!!
                )
            }
        ).injector().inject(this)
    }

    override fun getContentViewId(): Int = R.id.motivation_kpi_scheme_filter_list

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(
            R.layout.motivation_kpi_scheme_filter_fragment,
            container,
            true
        )
    }

    override fun isCloseHoodVisible(): Boolean = false

    override fun isAcceptButtonVisible(): Boolean = true

    /**
     * The controller runs first, then the base class handles the click.
     */
    override fun onApplyClick() {
        viewController.onApplyClick()
        super.onApplyClick()
    }

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    /**
     * Parcelable so the selection window can hold it; createFragment turns its fields into the
     * argument bundle that onCreate reads.
     */
    @Parcelize
    class Creator(
        private val schemeId: Long,
        private val schemeName: String,
        private val period: Period,
        private val personUuid: UUID,
        private val schemeUpdaterProvider: SchemeUpdater.Provider
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            val fragment = KpiSchemeFilterFragment()
            val bundle = Bundle().apply {
                putParcelable(
                    KPI_SCHEME,
                    KpiScheme(id = schemeId, name = schemeName)
                )
                putParcelable(KPI_DATE, period)
                putSerializable(KPI_PERSON, personUuid)
                putParcelable(KPI_SCHEME_UPDATER_PROVIDER, schemeUpdaterProvider)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Keys shared by createFragment and onCreate; if the two sides diverge, onCreate silently
         * falls back to defaults.
         */
        companion object {
            const val KPI_SCHEME = "FILTER_KPI_SCHEME"
            const val KPI_DATE = "FILTER_KPI_DATE"
            const val KPI_PERSON = "FILTER_KPI_PERSON"
            const val KPI_SCHEME_UPDATER_PROVIDER = "KPI_SCHEME_PROVIDER"
        }
    }


}
