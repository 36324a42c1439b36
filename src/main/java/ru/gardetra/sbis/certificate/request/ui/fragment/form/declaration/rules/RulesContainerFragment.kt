/*
 * Shows a bottom-sheet dialog that hosts a child web fragment and loads into it the URL passed to
 * the companion's show. show stores the URL in the arguments bundle. onViewCreated reads the URL
 * back, finds the child RulesContentFragment in the container and calls setUrl on it. If the URL
 * is null or blank, or the child is absent, the dialog closes and an error popup appears instead.
 * The binding exists only between onCreateView and onDestroyView, where the web view's scroll
 * callback is cleared before the binding is dropped.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqRulesContainerBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Фрагмент-контейнер веб-фрагмента для отображения страницы с правилами использования сервиса и с информацией
 * о том как обрабатыватель персональные данные.
 *
 * @see RulesContentFragment
 */
internal class RulesContainerFragment : BaseSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView needs it to reach the
     * web view.
     */
    private var binding: CertreqRulesContainerBinding? = null

    override val bottomSheetCallback = AdvancedWebViewForBottomSheetDialog.BottomSheetCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the grey bottom-sheet theme here because DialogFragment styles must be set before
        // the dialog is created.
        setStyle(STYLE_NORMAL, R.style.certreq_GreyBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertreqRulesContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Turned off for this dialog, whereas ReferenceListFragment turns it on in every onResume.
        isAbortOnStopEnabled = false
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is looked up by id inside the child container, so it is null if no such
        // view exists there.
        val webView =
            binding?.certreqRulesFragmentContainer?.findViewById<AdvancedWebViewForBottomSheetDialog?>(R.id.certreq_personal_data_webview)
        webView?.onScrollChangedCallback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val personalDataLink = requireArguments().getString(PERSONAL_DATA_URL_KEY)
        val webFragment = getWebViewFragment()
        // A missing URL and a missing child fragment are handled the same way:
        // dismissAllowingStateLoss closes without throwing if state is already saved, then a
        // generic error popup is shown.
        if (personalDataLink.isNullOrBlank() || webFragment == null) {
            dismissAllowingStateLoss()
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                getString(ru.gardetra.sbis.common.R.string.common_unknown_error)
            )
        } else {
            webFragment.setUrl(personalDataLink, null)
        }
    }

    private fun getWebViewFragment(): RulesContentFragment? {
        // The safe cast yields null when the container is empty or holds a different fragment
        // type.
        return childFragmentManager.findFragmentById(R.id.certreq_rules_fragment_container) as? RulesContentFragment
    }

    companion object {

        /**
         * Both show and onViewCreated use this constant, so the stored and read keys always match.
         */
        private const val PERSONAL_DATA_URL_KEY = "PERSONAL_DATA_LINK_KEY"

        private const val PERSONAL_DATA_FRAGMENT_TAG = "PERSONAL_DATA_FRAGMENT_TAG"

        /**
         * Показать фрагмент.
         *
         * @param fragmentManager [FragmentManager]
         * @param url ссылка на страницу с информацией о правилах
         */
        fun show(
            fragmentManager: FragmentManager,
            url: String
        ) {
            RulesContainerFragment()
                .apply { arguments = Bundle().also { it.putString(PERSONAL_DATA_URL_KEY, url) } }
                .show(fragmentManager, PERSONAL_DATA_FRAGMENT_TAG)
        }
    }
}
