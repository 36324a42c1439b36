/*
 * Shows a certificate list whose contents and state are decided by
 * CertificateSelectionListPresenter, which this fragment creates and then serves as its view. The
 * launch parameters are not in the fragment arguments themselves. The arguments hold only a UUID,
 * and createPresenter uses it to fetch the real bundle from IntentBundleBuffer. The presenter then
 * calls the contract methods to swap between the list and the stub, control the swipe-refresh
 * spinner, switch the toolbar indicator, and hand a chosen certificate to the host activity.
 * Swipes, back-icon taps and indicator taps go back to the presenter.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.certificate_selection.CertificateSelectionPlugin
import ru.gardetra.sbis.certificate_selection.databinding.CertselectListFragmentBinding
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionResultListener
import ru.gardetra.sbis.certificate_selection.utils.setIndicatorType
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsScreenConfig
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент отображения списка сертификатов.
 */
internal class CertificateSelectionListFragment : BasePresenterFragment<
        CertificateSelectionListContract.View, CertificateSelectionListContract.Presenter
        >(), CertificateSelectionListContract.View {

    // Assigned in onCreateView, so contract methods that touch it must not run before the view
    // exists.
    private lateinit var binding: CertselectListFragmentBinding
    // Both indicator views come from the layout inflated into the toolbar in onCreateView. They
    // are nullable so that setToolbarIndication does nothing while no view exists.
    private var progressIndicator: SbisLoadingIndicator? = null
    private var clickableIndicator: TextView? = null
    // Set only when the host activity implements the listener. Otherwise it stays null and a
    // selected certificate is ignored.
    private var resultListener: CertificateSelectionResultListener? = null

    override fun createPresenter(): CertificateSelectionListContract.Presenter {
        // If the argument is missing or is not a UUID, launchParameters is null, and so is every
        // value read below.
        val launchParameters: Bundle? =
            (requireArguments().getSerializable(BUFFER_BUNDLE_KEY) as? UUID)
                ?.let { IntentBundleBuffer.pop(it) }

        val certificates =
            launchParameters?.getParcelable<CertificatesByAvailability>("CERTIFICATES_ARG")
        val selectedObjectId = launchParameters?.getString("SELECTED_CERTIFICATE_OBJECT_ID_ARG")
        val selectedCertThumb = launchParameters?.getString("SELECTED_CERTIFICATE_THUMBPRINT_ARG")
        val certificatesProvider =
            launchParameters?.getParcelable<CertificatesProvider>("CERTIFICATES_PROVIDER_ARG")
        val config =
            launchParameters?.getParcelable<CertificatesListConfig>("CERTIFICATES_LIST_CONFIG")

        // Each argument may be null and is passed to the presenter as is.
        return CertificateSelectionListPresenter(
            CertificateSelectionPlugin.commonSingletonComponent.get().resourceProvider,
            certificates,
            selectedObjectId,
            selectedCertThumb,
            certificatesProvider,
            config
        )
    }

    override fun getPresenterView(): CertificateSelectionListContract.View = this

    override fun inject() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertselectListFragmentBinding.inflate(inflater, container, false)

        binding.certselectSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_accent_3)
        )

        // The spinner is not stopped here. The presenter stops it later through
        // setRefreshIndication(false).
        binding.certselectSwipeRefreshLayout.setOnRefreshListener {
            presenter.onRefreshSwipe()
        }

        // Resolves the theme's borderless ripple. Its resourceId is used as the background of both
        // the back icon and the clickable indicator.
        val attrsToTypedArrays = TypedValue().apply {
            requireActivity().theme.resolveAttribute(
                androidx.appcompat.R.attr.selectableItemBackgroundBorderless,
                this,
                true
            )
        }

        with(binding.certselectToolbar.leftIcon) {
            setBackgroundResource(attrsToTypedArrays.resourceId)
            setOnClickListener {
                presenter.onBackClicked()
            }
        }

        binding.certselectToolbar.apply {
            // The first right panel cannot be tapped. Only its start padding is changed, to the
            // Offset.S size, and its other paddings are kept.
            rightPanel1.isEnabled = false

            rightPanel1.setPadding(
                Offset.S.getDimenPx(context),
                rightPanel1.paddingTop,
                rightPanel1.paddingRight,
                rightPanel1.paddingBottom
            )

            // LoadingIndicator и TextView создать и добавить в какую-нибудь
            // View (обычно ViewGroup) и получить ссылки на LoadingIndicator и TextView.
            val rightContainer =
                findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container)!!
            val indicatorView = LayoutInflater.from(context)
                .inflate(
                    ru.gardetra.sbis.certificate_selection.R.layout.certselect_toolbar_right_container,
                    rightContainer,
                    false
                )
            // Index 0 places the indicator ahead of the container's existing children.
            rightContainer.addView(indicatorView, 0)

            progressIndicator = indicatorView
                .findViewById(ru.gardetra.sbis.certificate_selection.R.id.certselect_toolbar_progress_bar)

            clickableIndicator = indicatorView.findViewById<TextView>(
                ru.gardetra.sbis.certificate_selection.R.id.certselect_toolbar_indicator_icon
            )?.also {
                it.setBackgroundResource(attrsToTypedArrays.resourceId)
                // The text indicator starts in the Loading state and gets the click callback that
                // forwards to the presenter.
                it.setIndicatorType(ToolbarIndicatorType.Loading, ::onIndicatorClicked)
            }
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so an activity that does not implement the listener leaves resultListener
        // null and no exception is thrown.
        resultListener = requireActivity() as? CertificateSelectionResultListener
    }

    override fun onDestroyView() {
        // The indicator references and the listener are dropped when the view is destroyed, but
        // binding keeps its last value.
        progressIndicator = null
        clickableIndicator = null
        resultListener = null
        super.onDestroyView()
    }

    override fun setRefreshIndication(refreshing: Boolean) {
        binding.certselectSwipeRefreshLayout.isRefreshing = refreshing
    }

    override fun showList(data: ListData) {
        with(binding.certselectList) {
            visibility = View.VISIBLE
            setListData(data)
        }
    }

    override fun hideList() {
        binding.certselectList.visibility = View.GONE
    }

    override fun showStub(content: StubViewContent) {
        binding.certselectStub.content = content
        binding.certselectStub.visibility = View.VISIBLE
    }

    override fun hideStub() {
        binding.certselectStub.visibility = View.GONE
    }

    override fun onCertificateSelected(certificate: Certificate) {
        resultListener?.onCertificateSelected(certificate)
    }

    override fun setToolbarIndication(type: ToolbarIndicatorType) {
        // The progress bar is visible only for Loading. Empty and Error hide it.
        progressIndicator?.isVisible =
            type is ToolbarIndicatorType.Loading

        clickableIndicator?.let {
            // The text indicator is shown only for Error. For example, Loading shows only the
            // progress bar, and Empty shows neither view.
            it.isGone = when (type) {
                is ToolbarIndicatorType.Empty, is ToolbarIndicatorType.Loading -> true
                is ToolbarIndicatorType.Error -> false
            }
            // The indicator is re-bound with the new type so that a later click reports that type
            // to the presenter.
            it.setIndicatorType(type, ::onIndicatorClicked)
        }
    }

    // Closing is done by the activity's back-press handling, not by popping the fragment.
    override fun close() = requireActivity().onBackPressed()

    override fun updateTitle(titleRes: Int) {
        binding.certselectToolbar.leftText.text = getString(titleRes)
    }

    override fun showCertificateDetailsScreen(serialNumber: Long, issuerName: String) {
        // If no details intent factory is registered, or it returns no intent, no screen is
        // opened.
        CertificateSelectionPlugin.certificateDetailsIntentFactory?.get()
            ?.newIntent(
                requireContext(),
                CertificateDetailsScreenConfig(
                    issuerName,
                    serialNumber
                )
            )
            ?.let(::startActivity)
    }

    private fun onIndicatorClicked(type: ToolbarIndicatorType) {
        presenter.onIndicatorClicked(type)
    }

    companion object {
        private const val BUFFER_BUNDLE_KEY = "BUFFER_BUNDLE_KEY"

        /**
         * Only the UUID is stored. The caller must put the launch bundle into IntentBundleBuffer
         * under this UUID before the presenter is created, or the presenter receives only nulls.
         */
        internal fun newInstance(bufferedLaunchParameters: UUID): Fragment =
            CertificateSelectionListFragment().apply {
                arguments = bundleOf(BUFFER_BUNDLE_KEY to bufferedLaunchParameters)
            }
    }
}
