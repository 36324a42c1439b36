/*
 * Fragment that hosts the business card list for one person. newInstance stores the person UUID in
 * the arguments. onAttach builds the view component from the plugin's singleton component, the
 * fragment itself, the nested container id and that UUID. onCreate asks the component's injector
 * for the controller, passing a factory that creates a BusinessCardListView for each view.
 * onCreateView only inflates the layout and sets up the toolbar, leaving list binding to the
 * controller.
 */
package ru.gardetra.sbis.business_card_list.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.business_card_list.BusinessCardListPlugin
import ru.gardetra.sbis.business_card_list.R
import ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewComponent
import ru.gardetra.sbis.business_card_list.di.view.DaggerBusinessCardListViewComponent
import ru.gardetra.sbis.business_card_list.presentation.controller.BusinessCardListController
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Экран списка визиток сотрудника.
 */
internal class BusinessCardListFragment : BaseFragment() {

    /**
     * Read lazily, first in onAttach. requireArguments throws when there are no arguments, and the
     * cast fails if the key holds no UUID, so the fragment must be created through newInstance.
     */
    private val personUuid: UUID by lazy {
        requireArguments().getSerializable(PERSON_UUID) as UUID
    }

    private lateinit var component: BusinessCardListViewComponent
    private lateinit var controller: BusinessCardListController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component = DaggerBusinessCardListViewComponent.factory().create(
            BusinessCardListPlugin.singletonComponent,
            this,
            R.id.business_card_list_fragment_container,
            personUuid
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on component from onAttach, which the fragment lifecycle runs first; otherwise
        // the lateinit read would throw.
        controller = component.injector().inject(this) { BusinessCardListView(it, component) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.business_card_list_fragment, container, false).apply {
        ViewCompat.requireViewById<SbisTopNavigationView>(this, R.id.business_card_list_toolbar).apply {
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Res(R.string.business_card_list_toolbar_title)
            )
            showBackButton = true
            // The back button goes through the activity's back dispatcher, so registered back
            // callbacks run before the default handling.
            backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    companion object {

        private const val PERSON_UUID = "BUSINESS_CARD_LIST_PERSON_UUID"

        /** Создать список визиток сотрудника [personUuid]. */
        fun newInstance(personUuid: UUID): BusinessCardListFragment =
            BusinessCardListFragment().apply {
                arguments = Bundle().apply { putSerializable(PERSON_UUID, personUuid) }
            }
    }
}
