/*
 * Navigation for the business card. Each method passes its action to execute from FragmentRouter,
 * and that action receives a Fragment to navigate from. The company chooser and link share screens
 * are added with back stack into nestedContainerId. The manager is either the fragment's child
 * manager or the AndroidComponent's manager, chosen by useChildFragmentManager. back goes through
 * the activity's back dispatcher. The NFC notice dialog always uses the child manager.
 */
package ru.gardetra.sbis.business_card.presentation.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.contract.BusinessCardDependency
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcSizeTitleContentCreator
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcWriterNoticeCallback
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack

/**
 * Имплементация роутера деловой карточки: дочерние экраны открываются в контейнере
 * [nestedContainerId] дочернего менеджера фрагментов карточки либо менеджера [androidComponent].
 */
internal class BusinessCardRouterImpl(
    private val androidComponent: AndroidComponent,
    private val dependency: BusinessCardDependency,
    @IdRes private val nestedContainerId: Int,
    private val useChildFragmentManager: Boolean
) : FragmentRouter(), BusinessCardRouter {

    /**
     * Evaluated on each call. With true, screens stack in the fragment's own child manager, so
     * nestedContainerId must be in that fragment's view. With false, the component's manager is
     * used, and the id must be in its layout.
     */
    private val Fragment.containerFragmentManager: FragmentManager
        get() = if (useChildFragmentManager) childFragmentManager else androidComponent.supportFragmentManager

    override fun back() {
        // Going through the dispatcher, rather than popping a manager directly, lets registered
        // back callbacks or the activity's default handling decide what closes.
        execute { it.requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun toCompanyChooser(params: ArrayList<BusinessCardLink>, resultKey: String) {
        execute {
            it.containerFragmentManager.addFragmentWithBackStack(
                dependency.getBusinessCardCompanyChooserFragment(params, resultKey),
                nestedContainerId
            )
        }
    }

    override fun toLinkShare(link: String) {
        execute {
            it.containerFragmentManager.addFragmentWithBackStack(
                LinkShareFragment.newInstance(SbisLinkShareParams(listOf(SbisLinkShareLink(link)))),
                nestedContainerId
            )
        }
    }

    override fun showNfcWriterNoticeDialog(
        message: PlatformSbisString,
        comment: PlatformSbisString,
        sizeText: String,
        nfcUrl: String
    ) {
        execute {
            // Titles are resolved to text with the fragment's context at the moment the dialog is
            // shown.
            val context = it.requireContext()
            // Shown through the card's child manager, so the callback finds the card as the
            // dialog's parent fragment.
            ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    title = message.getCharSequence(context),
                    message = comment.getCharSequence(context),
                    customContent = NfcSizeTitleContentCreator(sizeText)
                ),
                buttons = {
                    listOf(
                        ButtonModel(ConfirmationButtonId.CANCEL, R.string.business_card_nfc_writer_cancel_message),
                        ButtonModel(ConfirmationButtonId.YES, R.string.business_card_nfc_writer_notice_yes_button, isPrimary = true)
                    )
                },
                tag = NFC_WRITER_NOTICE_DIALOG_TAG,
                buttonCallback = NfcWriterNoticeCallback(nfcUrl)
            ).show(it.childFragmentManager)
        }
    }

    private companion object {
        /**
         * Tag under which the notice dialog is added to the child manager.
         */
        const val NFC_WRITER_NOTICE_DIALOG_TAG = "BUSINESS_CARD_NFC_WRITER_NOTICE_DIALOG_TAG"
    }
}
