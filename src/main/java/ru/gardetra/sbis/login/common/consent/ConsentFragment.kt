/*
 * Shows a consent screen with checkboxes for the personal data policy and advertising, and sends
 * the chosen agreements back through the Fragment Result API. createConsentPanel wraps a
 * parcelable Creator in a movable panel, and the Creator builds the fragment through create, which
 * packs the arguments bundle. onCreate injects the repository that the view model factory needs.
 * onCreateView then restores the checkbox state from the view model and rebuilds the linked texts
 * on each emission of the agreements flow. The agree button posts the selected agreements under
 * CONSENT_RESULT_KEY, closing the panel posts an empty list, and getSelectedAgreements reads
 * either result back.
 */
package ru.gardetra.sbis.login.common.consent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.boolean
import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.databinding.AuthCommonConsentFragmentBinding
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Фрагмент, отвечающий за отображение согласий пользователя.
 *
 * Позволяет пользователю согласиться с обработкой персональных данных,
 * регламентом и рекламными рассылками с помощью чекбоксов.
 */
class ConsentFragment : Fragment(), Content {

    /**
     * Параметры конфигурации согласия
     */
    private val thirdTerm: ConsentThirdTerm by lazy { arguments?.getKeySpec(configKeySpec)!! }

    /**
     * Read lazily from the arguments and may be null; it goes only to the view model factory,
     * which decides how it is combined with repository data.
     */
    private val externalAgreements: Agreements? by lazy { arguments?.getKeySpec(externalAgreementsKeySpec) }

    /**
     * The factory lambda reads consentRepository, so the view model must not be touched before
     * injection in onCreate; the first access is in onCreateView.
     */
    private val viewModel: ConsentViewModel by viewModels { ConsentViewModel.Factory(consentRepository, externalAgreements) }

    /**
     * Set by the Dagger component in onCreate; it is read only when the view model is first
     * created.
     */
    @Inject
    lateinit var consentRepository: ConsentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the repository is ready before any later
        // lifecycle step can create the view model through the factory.
        DaggerConsentComponent
            .factory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        val binding = AuthCommonConsentFragmentBinding.inflate(inflater, container, false)
        // Registers the panel close callback so that dismissing the panel without agreeing still
        // delivers a result.
        setupPhonePopAction()
        bindCheckboxes(binding)
        bindThirdTerm(binding)
        // Collected on the view lifecycle scope, so the texts are rebuilt for every emitted
        // Agreements value and collection stops when the view is destroyed.
        viewModel.agreements
            .onEach { bindAgreementTexts(binding, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Sends whatever the view model reports as selected; the button is enabled only while
        // isNextEnabled is true.
        binding.consentAgreeButton.setOnClickListener { setResult(viewModel.selectedAgreements()) }
        return binding.root
    }

    override fun onBackPressed() = false

    /**
     * Checkbox state comes from the view model rather than the layout, so it survives view
     * recreation. Only the policies checkbox re-evaluates the agree button, so the advert choice
     * never changes whether the user can proceed.
     */
    private fun bindCheckboxes(binding: AuthCommonConsentFragmentBinding) {
        with(binding) {
            consentPoliciesCheckbox.setChecked(viewModel.policiesAccepted)
            consentAdvertCheckbox.setChecked(viewModel.advertAccepted)
            consentAgreeButton.setEnabled(viewModel.isNextEnabled)

            consentPoliciesCheckbox.setOnClickListener {
                viewModel.policiesAccepted = consentPoliciesCheckbox.isChecked
                consentAgreeButton.setEnabled(viewModel.isNextEnabled)
            }

            consentAdvertCheckbox.setOnClickListener {
                viewModel.advertAccepted = consentAdvertCheckbox.isChecked
            }
        }
    }

    /**
     * When agreements is null, every link is null, and both texts render as plain text without
     * clickable spans.
     */
    private fun bindAgreementTexts(binding: AuthCommonConsentFragmentBinding, agreements: Agreements?) {
        with(binding) {
            val color = TextColor.LINK.getValue(requireContext())
            consentPoliciesText.movementMethod = SbisLinkMovementMethod
            consentPoliciesText.text = createPoliciesText(
                personalDataProcessingPolicyLink = agreements?.personalDataProcessingPolicy?.link,
                regulationLink = agreements?.usingRegulation?.link?.takeIf { arguments?.getKeySpec(regulationLinkOptionKeySpec) == true },
                linkColor = color
            )
            consentAdvertText.movementMethod = SbisLinkMovementMethod
            consentAdvertText.text = createAdvertText(agreements?.advert?.link, color)
        }
    }

    /**
     * The button is configured only when a URL is present; otherwise it keeps the visibility set
     * in the layout.
     */
    private fun bindThirdTerm(binding: AuthCommonConsentFragmentBinding) {
        if (thirdTerm.thirdTermUrl != null) {
            with(binding.consentThirdButton) {
                visibility = View.VISIBLE
                text = thirdTerm.thirdTermTitle
                setOnClickListener { openUrl(thirdTerm.thirdTermUrl!!) }
            }
        }
    }

    /**
     * Builds "prefix personal-data and regulations" with single spaces. Each link span starts at
     * the builder length recorded before its words are appended and ends at the length after them.
     * For example, a 10-character prefix plus a space puts the personal data words at 11, and 20
     * characters of them give the span [11, 31).
     */
    private fun createPoliciesText(
        personalDataProcessingPolicyLink: String?,
        regulationLink: String?,
        @ColorInt linkColor: Int
    ): Spannable {
        val text = SpannableStringBuilder()
        val resultText: Spannable?
        text.append(getString(R.string.auth_common_consent_policies_prefix))
        text.append(SPACE)
        val personalDataProcessingPolicyPos = text.length
        text.append(getString(R.string.auth_common_consent_policies_personal_data))
        // A null or blank link leaves the words in the text without a span, so they are not
        // clickable.
        if (personalDataProcessingPolicyLink != null && !personalDataProcessingPolicyLink.isBlank()) {
            text.setSpan(
                ConsentClickableSpan(
                    linkColor = linkColor,
                    onLinkClick = { openUrl(personalDataProcessingPolicyLink) }
                ),
                personalDataProcessingPolicyPos,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Spaces are appended after the span is set, so they fall outside the linked range.
        text.append(SPACE)
        text.append(getString(R.string.auth_common_consent_policies_and))
        text.append(SPACE)
        val regulationsPos = text.length
        text.append(getString(R.string.auth_common_consent_policies_regulations))
        if (regulationLink != null && !regulationLink.isBlank()) {
            text.setSpan(
                ConsentClickableSpan(
                    linkColor = linkColor,
                    onLinkClick = { openUrl(regulationLink) }
                ),
                regulationsPos,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The builder is copied into a new SpannedString and then into a SpannableString, so the
        // caller gets a separate object rather than the builder.
        resultText = SpannableString.valueOf(SpannedString(text))
        return resultText
    }

    /**
     * Same pattern as createPoliciesText, with a single optional link after the prefix and a
     * space.
     */
    private fun createAdvertText(
        advertLink: String?,
        @ColorInt linkColor: Int
    ): Spannable {
        val text = SpannableStringBuilder()
        text.append(getString(R.string.auth_common_consent_advert_px))
        text.append(SPACE)
        val advertPos = text.length
        text.append(getString(R.string.auth_common_consent_advert_link))
        if (advertLink != null && !advertLink.isBlank()) {
            text.setSpan(
                ConsentClickableSpan(
                    linkColor = linkColor,
                    onLinkClick = { openUrl(advertLink) }
                ),
                advertPos,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return SpannableString.valueOf(SpannedString(text))
    }

    /**
     * The in-app web viewer panel is used only when the plugin provides it and some activity can
     * handle ACTION_VIEW for the URL; in every other case the URL goes to the external browser
     * helper.
     */
    private fun openUrl(url: String) {
        val feature = AuthCommonPlugin.webViewerProvider?.get()
        if (feature != null && resolveUrl(requireContext(), url)) {
            feature.showWebViewPanel(
                childFragmentManager,
                url,
                WebViewConfiguration(
                    toolbarConfig = WebViewToolbarConfiguration()
                ),
                null
            )
        } else {
            // Fallback - открываем ссылку в браузере
            openInBrowserApp(requireContext(), url)
        }
    }

    /**
     * Any exception during parsing or resolution is treated as "cannot resolve", which sends
     * openUrl to the browser fallback.
     */
    private fun resolveUrl(context: Context, url: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val resolveInfo = context.packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            resolveInfo != null
        } catch (ex: Exception) {
            false
        }
    }

    private fun setResult(agreements: List<Agreement>) {
        // The result goes to the parent fragment's own FragmentManager, so the listener must be
        // registered there under CONSENT_RESULT_KEY; requireParentFragment throws if the fragment
        // has no parent fragment.
        val parentFragmentManager = requireParentFragment().parentFragmentManager
        parentFragmentManager.setFragmentResult(
            CONSENT_RESULT_KEY,
            Bundle().apply { putKeySpec(selectedAgreementsKeySpec, agreements) }
        )
    }

    /**
     * containerAs returns null when the fragment is not hosted by a ContainerMovableDelegate, and
     * in that case no close callback is installed.
     */
    private fun setupPhonePopAction() = with(ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)) {
        // При закрытии панели возвращаем пустой список согласий
        this?.popBackStack = { setResult(emptyList()) }
    }

    /**
     * Parcelable so the panel container can store it and recreate the fragment with the same three
     * arguments.
     */
    @Parcelize
    class Creator(
        val regulationLinkEnabled: Boolean,
        val consentConfig: ConsentThirdTerm,
        val externalAgreements: Agreements? = null
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = create(regulationLinkEnabled, consentConfig, externalAgreements)
    }

    /**
     * Span that underlines its range, paints it in the given color and runs the supplied lambda on
     * click.
     */
    class ConsentClickableSpan(
        @ColorInt
        private val linkColor: Int,
        private val onLinkClick: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.color = linkColor
        }
    }

    companion object {

        /**
         * Stores the agreement list as a parcelable ArrayList in either a Bundle or an Intent; a
         * null list is written as null.
         */
        private val selectedAgreementsKeySpec: KeySpec<List<Agreement>> = KeySpecImpl<List<Agreement>>(
            "ConsentFragment.ARG_SELECTED_AGREEMENTS",
            { bundle: Bundle, key: String, list: List<Agreement>? -> bundle.putParcelableArrayList(key, list?.getArrayList()) },
            { bundle: Bundle, key: String -> bundle.getParcelableArrayListUniversally<Agreement>(key) },
            { intent: Intent, key: String, list: List<Agreement>? -> intent.putParcelableArrayListExtra(key, list?.getArrayList()) },
            { intent: Intent, key: String -> intent.getParcelableArrayListUniversally<Agreement>(key) }
        )

        /**
         * Required argument: thirdTerm reads it with a non-null assertion, so a fragment built
         * without it fails on first access.
         */
        private val configKeySpec: KeySpec<ConsentThirdTerm> = KeySpecImpl<ConsentThirdTerm>(
            "configKeySpec",
            { bundle: Bundle, key: String, value: ConsentThirdTerm? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String -> bundle.getParcelableUniversally<ConsentThirdTerm>(key) },
            { intent: Intent, key: String, value: ConsentThirdTerm? -> intent.putExtra(key, value) },
            { intent: Intent, key: String -> intent.extras?.getParcelableUniversally<ConsentThirdTerm>(key) }
        )


        /**
         * Non-null boolean that decides whether the regulation link is shown.
         */
        private val regulationLinkOptionKeySpec: KeySpec<Boolean> = KeySpec.boolean("regulationLinkEnabled").nonNull()

        /**
         * Nullable spec, so a fragment without external agreements stores and reads null.
         */
        private val externalAgreementsKeySpec: KeySpec<Agreements?> = KeySpecImpl<Agreements?>(
            "externalAgreements",
            { bundle: Bundle, key: String, value: Agreements? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String -> bundle.getParcelableUniversally<Agreements>(key) },
            { intent: Intent, key: String, value: Agreements? -> intent.putExtra(key, value) },
            { intent: Intent, key: String -> intent.extras?.getParcelableUniversally<Agreements>(key) }
        )

        /**
         * Separator placed between the text fragments of the consent sentences.
         */
        private const val SPACE = " "

        /**
         * Ключ, по которому родительский FragmentManager получает результат с выбранными согласиями
         */
        const val CONSENT_RESULT_KEY = "ConsentFragment.CONSENT_RESULT_KEY"

        /**
         * The only place where the arguments bundle is filled; all three keys are written,
         * including a null externalAgreements.
         */
        private fun create(regulationLinkEnabled: Boolean, consentConfig: ConsentThirdTerm, externalAgreements: Agreements? = null): ConsentFragment {
            return ConsentFragment().apply {
                arguments = Bundle().apply {
                    putKeySpec(regulationLinkOptionKeySpec, regulationLinkEnabled)
                    putKeySpec(configKeySpec, consentConfig)
                    putKeySpec(externalAgreementsKeySpec, externalAgreements)
                }
            }
        }

        /**
         * Возвращает панель с [ConsentFragment]
         *
         * @param regulationLinkEnabled  Флаг, указывающий на наличие или отсутствие ссылки на регламент применения (Взаимодействий)
         * @param consentConfig          Параметры настройки отображения согласия
         * @param externalAgreements     Внешние согласия
         */
        fun createConsentPanel(
            regulationLinkEnabled: Boolean,
            consentConfig: ConsentThirdTerm,
            externalAgreements: Agreements? = null
        ): ContainerMovableDialogFragment {
            // The panel opens instantly, sizes to its content, closes automatically, and takes the
            // centered half width in landscape.
            val creator = Creator(regulationLinkEnabled, consentConfig, externalAgreements)
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(creator)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableDialogFragment
        }

        /**
         * Возвращает выбранные согласия из результата, полученного по [CONSENT_RESULT_KEY]
         */
        fun getSelectedAgreements(result: Bundle): List<Agreement> =
            result.getKeySpec(selectedAgreementsKeySpec) ?: emptyList()
    }
}
