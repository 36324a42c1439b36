/*
 * Hosts the business card screen. onAttach builds the view DI component and injects the controller
 * factory. onCreate creates the controller with a view factory over the binding and listens for
 * the company chooser result. onCreateView inflates the binding that the view factory reads.
 * Arguments written by newInstance are read lazily, on first use. NFC writer outcomes arrive in
 * onActivityResult and are shown as toasts.
 */
package ru.gardetra.sbis.business_card.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.business_card.BusinessCardPlugin
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.databinding.BusinessCardFragmentBinding
import ru.gardetra.sbis.business_card.di.view.BusinessCardInjector
import ru.gardetra.sbis.business_card.di.view.DaggerBusinessCardViewComponent
import ru.gardetra.sbis.business_card.presentation.controller.BusinessCardController
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcWriter
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcWriterActivity
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedFragmentHolder
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Экран деловой карточки.
 */
internal class BusinessCardFragment : BaseFragment() {

    private val params: BusinessCard by lazy {
        // The !! throws when the card argument is absent, so the fragment must be created through
        // newInstance or with the same keys.
        requireArguments().getParcelableUniversally(BUSINESS_CARD_PARAMS, BusinessCard::class.java)!!
    }
    private val addExtraPadding: Boolean by lazy { requireArguments().getBoolean(BUSINESS_CARD_ADD_EXTRA_PADDING) }
    private val isCompact: Boolean by lazy { requireArguments().getBoolean(BUSINESS_CARD_IS_COMPACT) }

    private var _binding: BusinessCardFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The view factory given to the controller
     * reads it, so that factory must only run within this span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var controllerInjector: BusinessCardInjector

    private lateinit var controller: BusinessCardController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here makes controllerInjector ready for onCreate, which the fragment lifecycle
        // calls after onAttach.
        DaggerBusinessCardViewComponent.factory().create(
            BusinessCardPlugin.singletonComponent,
            AutoClearedFragmentHolder(this),
            R.id.business_card_fragment_container,
            true
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads binding only when the controller builds a view, which happens after
        // onCreateView, not during onCreate.
        controller = controllerInjector.inject(this) {
            BusinessCardView(binding, params, isCompact) { childFragmentManager }
        }
        // The company chooser returns the chosen link through the activity's fragment manager; the
        // chooser, opened in this card's container, is closed before the link is shared.
        requireActivity().supportFragmentManager.setFragmentResultListener(COMPANY_CHOOSER_RESULT_KEY, this) { _, bundle ->
            childFragmentManager.popBackStack()
            // The child back stack is popped even when the bundle has no link string; only a
            // present string reaches toLinkShare.
            bundle.getString(COMPANY_CHOOSER_RESULT_KEY)?.let(controller.router::toLinkShare)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BusinessCardFragmentBinding.inflate(inflater, container, false)
        // Example: with P pixels from Offset.M, the left, top and right padding each grow by P
        // while the bottom padding stays unchanged.
        if (addExtraPadding) {
            val padding = Offset.M.getDimenPx(inflater.context)
            binding.businessCardContentContainer.apply {
                setPadding(paddingLeft + padding, paddingTop + padding, paddingRight + padding, paddingBottom)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may read binding until the next
        // onCreateView.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes get only the super handling.
        if (requestCode != NfcWriterActivity.NFC_WRITER_REQUEST_CODE) return
        // The writer sets its outcome as an extra; no extra means the writer was closed.
        when (val result = data?.getParcelableUniversally(NfcWriterActivity.NFC_WRITER_RESULT_KEY, NfcWriter.WriteResult::class.java)) {
            is NfcWriter.WriteResult.Successes ->
                SbisPopupNotification.pushToast(requireContext(), R.string.business_card_nfc_writer_success_message)
            is NfcWriter.WriteResult.Error -> SbisPopupNotification.pushToast(requireContext(), result.message)
            null -> Unit
        }
    }

    companion object {

        /** Ключ результата выбора ссылки на экране выбора компании. */
        internal const val COMPANY_CHOOSER_RESULT_KEY = "RESULT_KEY_CARD"

        /**
         * These argument keys are shared by newInstance and the lazy readers, so both sides must
         * use the same values.
         */
        private const val BUSINESS_CARD_PARAMS = "BUSINESS_CARD_PARAMS"
        private const val BUSINESS_CARD_ADD_EXTRA_PADDING = "BUSINESS_CARD_ADD_EXTRA_PADDING"
        private const val BUSINESS_CARD_IS_COMPACT = "BUSINESS_CARD_IS_COMPACT"

        /**
         * @param params визитка.
         * @param addExtraPadding добавить карточке дополнительные отступы.
         * @param isCompact компактный вид: без тулбара, ссылки и с частью контактов.
         */
        fun newInstance(params: BusinessCard, addExtraPadding: Boolean, isCompact: Boolean): BusinessCardFragment =
            BusinessCardFragment().apply {
                // Storing the values in arguments keeps them available to the lazy properties when
                // the fragment is recreated by its manager.
                arguments = Bundle().apply {
                    putParcelable(BUSINESS_CARD_PARAMS, params)
                    putBoolean(BUSINESS_CARD_ADD_EXTRA_PADDING, addExtraPadding)
                    putBoolean(BUSINESS_CARD_IS_COMPACT, isCompact)
                }
            }
    }
}
