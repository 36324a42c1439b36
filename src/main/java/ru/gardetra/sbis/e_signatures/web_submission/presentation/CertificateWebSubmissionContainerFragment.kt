/*
 * Hosts the certificate web submission page: it finds the child web fragment, hands it the url
 * from its arguments and builds a toolbar with a close icon and a refresh button. onCreateView
 * inflates the binding before configureWebView and configureToolbar, because both read views from
 * it. The child fragment reference is shared by back handling, the refresh click and view
 * teardown. The refresh button and the progress spinner swap places: a refresh click shows the
 * spinner, and onPageTitleLoaded shows the button again.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.R
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateWebSubmissionContainerFragmentBinding
import ru.gardetra.sbis.e_signatures.web_submission.presentation.CertificateWebSubmissionActivity.Companion.ARG_WEB_SUBMISSION_URL
import ru.gardetra.sbis.e_signatures.web_submission.presentation.web.CertificateWebSubmissionFragment
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentViewerFragment.DocumentViewerHolder

/**
 *
 * Фрагмент с инициализированной [CertificateWebSubmissionFragment]
 *
 */
internal class CertificateWebSubmissionContainerFragment : BaseFragment(), DocumentViewerHolder {

    /**
     * Child fragment found in the container layout; null when the lookup fails and again after
     * onDestroyView.
     */
    private var webViewFragment: DocumentViewerFragment<*>? = null

    private var indicatorsView: View? = null
    private var progressIndicator: LoadingIndicator? = null
    private var clickableIndicator: TextView? = null

    /**
     * Set in onCreateView; reading it earlier, for example from onPageTitleLoaded, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EsignsCertificateWebSubmissionContainerFragmentBinding

    /**
     * Передает нажатие "назад" веб-фрагменту, а при его отсутствии закрывает экран.
     */
    override fun onBackPressed(): Boolean = webViewFragment?.onBackPressed() ?: kotlin.run {
        // When a child fragment exists, its own handler also finishes the activity once its
        // WebView cannot go back, so both paths can end the screen.
        close()
        false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = EsignsCertificateWebSubmissionContainerFragmentBinding.inflate(inflater, container, false)
        configureWebView()
        configureToolbar()
        return binding.root
    }

    @Suppress("DEPRECATION")
    private fun configureWebView() {
        // The as? cast leaves webViewFragment null when the container holds no fragment or one of
        // another type, which sends the flow to the error branch below.
        webViewFragment = childFragmentManager
            .findFragmentById(ru.gardetra.sbis.e_signatures.R.id.esigns_submission_fragment_container) as? CertificateWebSubmissionFragment
        // newInstance stores a String under this key with putSerializable, so getString reads it
        // back; it returns null if the key is absent.
        val url: String? = requireArguments().getString(ARG_WEB_SUBMISSION_URL)

        // All three checks must pass; a string with no scheme prefix, such as "page", fails
        // URLUtil.isValidUrl, so the user sees the loading error and the activity finishes.
        if (webViewFragment != null && url != null && URLUtil.isValidUrl(url)) {
            webViewFragment?.setUrl(url, null)
        } else {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                getString(ru.gardetra.sbis.common.R.string.common_loading_error)
            )
            // Finishes the host activity right after the error popup is pushed.
            close()
        }
    }

    /**
     * Callback from DocumentViewerHolder: puts the received string into the toolbar's left text
     * and shows the refresh button in place of the spinner, ending the state that a refresh click
     * starts.
     */
    override fun onPageTitleLoaded(url: String?) {
        if (url != null) {
            binding.esignsSubmissionToolbar.leftText.text = url
        }
        progressIndicator?.visibility = View.GONE
        clickableIndicator?.visibility = View.VISIBLE
    }

    private fun configureToolbar() {
        val outValue = TypedValue()
        // Resolves the theme's borderless ripple with resolveRefs true, so outValue.resourceId
        // holds a drawable id usable as the background of the close icon and the refresh button.
        requireActivity().theme.resolveAttribute(
            R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )

        with(binding.esignsSubmissionToolbar.leftIcon) {
            setBackgroundResource(outValue.resourceId)
            // The close icon finishes the activity directly, without walking the web history the
            // way the back button does.
            setOnClickListener { close() }
        }

        with(binding.esignsSubmissionToolbar) {
            rightPanel1.apply {
                // Disabled so it ignores touches; only its left padding is replaced with the
                // Offset.S size, and the other three paddings are kept.
                isEnabled = false
                setPadding(
                    Offset.S.getDimenPx(this@with.context),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }

            // The wrapper is inflated with attachToRoot false and then added at index 0, so it
            // sits before any views already in the right container.
            findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container).apply {
                val indicatorButtonWrapper = LayoutInflater.from(this@with.context)
                    .inflate(
                        ru.gardetra.sbis.e_signatures.R.layout.esigns_certificate_web_submission_toolbar_container,
                        this, false
                    )
                addView(indicatorButtonWrapper, 0)

                progressIndicator = indicatorButtonWrapper.findViewById(ru.gardetra.sbis.e_signatures.R.id.esigns_toolbar_progress_bar)
                clickableIndicator = indicatorButtonWrapper.findViewById<TextView>(ru.gardetra.sbis.e_signatures.R.id.esigns_toolbar_indicator_icon)
                    ?.apply {
                        text = SbisMobileIcon.Icon.smi_Refresh.character.toString()
                        setTextColor(resources.getColor(ru.gardetra.sbis.design.R.color.text_color_white))
                        setBackgroundResource(outValue.resourceId)
                        // The click reloads the page only when the child is a
                        // CertificateWebSubmissionFragment, but it always hides the button and
                        // shows the spinner until onPageTitleLoaded swaps them back.
                        setOnClickListener {
                            (webViewFragment as? CertificateWebSubmissionFragment)?.refresh()
                            this.visibility = View.GONE
                            progressIndicator?.visibility = View.VISIBLE
                        }
                    }
            }
        }
    }

    /**
     * Shared exit for the close icon, for back with no child fragment and for the invalid url
     * branch.
     */
    private fun close() {
        requireActivity().finish()
    }

    /**
     * Drops references to the child fragment and the toolbar views so they are not held past this
     * view; the binding is replaced on the next onCreateView.
     */
    override fun onDestroyView() {
        webViewFragment = null
        indicatorsView = null
        progressIndicator = null
        clickableIndicator = null
        super.onDestroyView()
    }

    internal companion object {

        /**
         * Создает фрагмент по переданному url
         *
         * @param url - страница сайта СБИС для начала прохождения регистрации
         */
        internal fun newInstance(url: String): Fragment = CertificateWebSubmissionContainerFragment().apply {
            // Uses the same key as the activity's intent extra; configureWebView reads the value
            // back from here.
            arguments = Bundle().apply {
                putSerializable(ARG_WEB_SUBMISSION_URL, url)
            }
        }
    }
}
