/*
 * Hosts the company chooser screen. newInstance packs the links and the result key into the
 * arguments. onAttach builds a Dagger view component from those arguments and injects the
 * fragment, and onCreate hands the injected injector a factory for the MVI view. The layout is
 * inflated in onCreateView.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import java.util.ArrayList

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserParams
import ru.gardetra.sbis.business_card_company_chooser.databinding.BusinessCardCompanyChooserFragmentBinding
import ru.gardetra.sbis.business_card_company_chooser.di.BusinessCardCompanyChooserInjector
import ru.gardetra.sbis.business_card_company_chooser.di.BusinessCardCompanyChooserViewComponent
import ru.gardetra.sbis.business_card_company_chooser.di.DaggerBusinessCardCompanyChooserViewComponent
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedFragmentHolder

internal class BusinessCardCompanyChooserFragment : BaseFragment() {

    /**
     * The same instance goes to the Dagger component and to the view, which passes it on to the
     * list adapter.
     */
    private val clicksWrapper = ClicksWrapper()
    /**
     * Read lazily from the arguments, and throws if they are missing or lack this entry, as
     * happens when the fragment is not created through newInstance.
     */
    private val params: BusinessCardCompanyChooserParams by lazy {
        requireArguments().getParcelableUniversally(
            BUSINESS_CARD_COMPANY_CHOOSER_PARAMS,
            BusinessCardCompanyChooserParams::class.java
        )!!
    }
    private val resultKey: String by lazy {
        requireArguments().getString(BUSINESS_CARD_COMPANY_CHOOSER_RESULT_KEY)!!
    }

    private var _binding: BusinessCardCompanyChooserFragmentBinding? = null
    /**
     * Throws when read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var controllerInjector: BusinessCardCompanyChooserInjector

    /**
     * First touched in onAttach, which forces params and resultKey to be read from the arguments
     * at that point.
     */
    private val component: BusinessCardCompanyChooserViewComponent by lazy {
        DaggerBusinessCardCompanyChooserViewComponent.factory().create(
            androidComponent = AutoClearedFragmentHolder(this),
            clicksWrapper = clicksWrapper,
            resultKey = resultKey,
            params = params
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads binding only when it runs, so it can build the view only after
        // onCreateView has set _binding.
        controllerInjector.inject(this) {
            BusinessCardCompanyChooserView(binding, lifecycleScope, clicksWrapper, params)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BusinessCardCompanyChooserFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        private const val BUSINESS_CARD_COMPANY_CHOOSER_PARAMS = "BUSINESS_CARD_COMPANY_CHOOSER_PARAMS"
        private const val BUSINESS_CARD_COMPANY_CHOOSER_RESULT_KEY = "BUSINESS_CARD_COMPANY_CHOOSER_RESULT_KEY"

        fun newInstance(links: ArrayList<BusinessCardLink>, resultKey: String): BusinessCardCompanyChooserFragment =
            BusinessCardCompanyChooserFragment().apply {
                arguments = Bundle().apply {
                    // The links are wrapped into the parcelable params object, and resultKey is
                    // later handed to the component when it is created.
                    putParcelable(BUSINESS_CARD_COMPANY_CHOOSER_PARAMS, BusinessCardCompanyChooserParams(links, ""))
                    putString(BUSINESS_CARD_COMPANY_CHOOSER_RESULT_KEY, resultKey)
                }
            }
    }
}
