/*
 * Shows the license purchase page inside a document viewer and inflates a stub layout into the
 * viewer's root view. There are two states: the stub state shows the stub, and the web view state
 * hides it and loads the purchase address. The state is stored by setState and applied by update,
 * which runs in onViewCreated and after a purchase click made while the stub is showing. This
 * fragment serves as both of the stub binding's listeners, and a back click there finishes the
 * host activity.
 */
package ru.gardetra.sbis.contractors_card.purchaselicense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.contractors_card.databinding.ContractorCardContractorPurchaseLicenseStubBinding
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * This address is loaded only when update runs in the web view state.
 */
private const val PURCHASE_LICENSE_URL: String = "https://vendor.example/profile#tariffs"

/**
 * Контрактор: фрагмент покупки лицензии.
 */
internal class ContractorLicenseFragment : DocumentViewerFragment<DocumentWebView>(),
    FragmentBackPress, PurchaseLicenseListener, PurchaseLicenseBackListener {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class State

    /**
     * Set only between onCreateView and onDestroyView. Outside that window showStub does nothing.
     */
    private var binding: ContractorCardContractorPurchaseLicenseStubBinding? = null

    /**
     * Starts at 0, which is STATE_STUB.
     */
    @State
    private var currentState = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        update()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root view returned by the base class is cast to ViewGroup so the stub can be
        // inflated into it.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        binding = ContractorCardContractorPurchaseLicenseStubBinding.inflate(inflater, rootView, true).apply {
            purchaseLicenseListener = this@ContractorLicenseFragment
            purchaseLicenseBackListener = this@ContractorLicenseFragment
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clicks only act in the stub state. In the web view state they are ignored, so the page is
     * not loaded a second time.
     */
    override fun onPurchaseLicenseClick() {
        if (currentState == STATE_STUB) {
            setState(STATE_WEB_VIEW)
            update()
        }
    }

    override fun onBackClick() {
        activity?.finish()
    }

    /**
     * Only stores the value and does not refresh the view. A caller must either set it before
     * onViewCreated or call update afterwards.
     */
    fun setState(@State state: Int) {
        currentState = state
    }

    private fun update() {
        // Any value other than the two states leaves the view untouched.
        when (currentState) {
            STATE_STUB -> showStub(true)
            STATE_WEB_VIEW -> {
                showStub(false)
                setUrl(PURCHASE_LICENSE_URL, null)
            }
        }
    }

    private fun showStub(show: Boolean) {
        binding?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        const val STATE_STUB = 0
        const val STATE_WEB_VIEW = 1
    }
}
