/*
 * Shows a sheet dialog where the user prepares a power of attorney, with its layout bound through
 * data binding to a PoaViewModel. Once the view exists, the fragment attaches the view model's
 * attachment viewer, starts the view model and observes its action stream. Each action becomes one
 * UI effect: a popup menu, a share download dialog, an edit dialog, an external browser, a success
 * or error dialog, closing the activity, or dismissing the sheet. A second observer turns
 * isUiBlocked into a blocking progress overlay. The isAbortOnStopEnabled flag is cleared on
 * creation and on Next, and set only on cancel.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqPowerOfAttorneyBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Диалоговый фрагмент с подготовкой доверенности.
 */
class PoaFragment : BaseSheetFragment(), AndroidComponent, EditRequestDialogItemClickListener,
    ConfirmationButtonHandler {

    /**
     * Created on first access, which happens in onCreateView. ViewModelProvider scopes the
     * instance to this fragment, so it outlives configuration changes. The factory receives the
     * repository from the plugin's DI component.
     */
    private val viewModel: PoaViewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(PoaViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the parent here. Setting viewModel and viewLifecycleOwner
        // lets the layout's bindings read view-model data and follow the view's lifecycle.
        return CertreqPowerOfAttorneyBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@PoaFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts cleared; only onCancel sets it to true.
        isAbortOnStopEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The print button's icon is set in code. The !! throws if the layout has no view with
        // this id.
        view.findViewById<SbisButton>(R.id.certificate_request_button_print)!!.icon = SbisButtonTextIcon(SabyIcon.Icon.print)

        viewModel.run {
            // The viewer is attached to this fragment before start() runs and before any observer
            // is registered.
            attachmentCardListViewer.attachToAndroidComponent(androidComponent = this@PoaFragment)
            start()
            // The observer is tied to the fragment's lifecycle, not the view's. Each event type is
            // handled by exactly one branch below.
            action.observe(this@PoaFragment) { event ->
                when (event) {
                    is ShowMenu -> {
                        // The share and fix items appear in both menus; only the items around them
                        // differ.
                        val shareItem = SbisMenuItem(
                            title = getString(R.string.certreq_poa_action_share_empty_doc),
                            icon = SabyIcon.Icon.shareMobile,
                            handler = onPrintClick
                        )
                        val fixItem = SbisMenuItem(
                            title = getString(R.string.certreq_poa_action_error),
                            icon = SabyIcon.Icon.edit,
                            handler = onFixInBrowserClick
                        )
                        // If isForUpload is true, the menu has four items (share, gallery, photo,
                        // fix) and is anchored to the panel start button. Otherwise it has three
                        // items (share, fix, remove) and is anchored to the done button.
                        val (menu, anchor) = if (event.isForUpload) {
                            val menuForUpload = SbisMenu(
                                (listOf(
                                    shareItem,
                                    SbisMenuItem(
                                        title = getString(R.string.certreq_poa_action_from_gallery),
                                        icon = SabyIcon.Icon.picBtr,
                                        handler = onTakFromGalleryClick
                                    ),
                                    SbisMenuItem(
                                        title = getString(R.string.certreq_poa_action_take_photo),
                                        icon = SabyIcon.Icon.takePhoto,
                                        handler = onTakePictureClick
                                    ),
                                    fixItem
                                ))
                            )
                            menuForUpload to requireView().findViewById<View>(R.id.certificate_request_button_panel_start)
                        } else {
                            val menuCommon = SbisMenu(
                                items = listOf(
                                    shareItem,
                                    fixItem,
                                    SbisMenuItem(
                                        title = getString(R.string.certreq_poa_action_remove),
                                        icon = SabyIcon.Icon.erase,
                                        handler = onDeleteClick
                                    )
                                )
                            )
                            menuCommon to requireView().findViewById<View>(R.id.certificate_request_button_done)
                        }
                        // The !! throws if the chosen anchor view is missing from the layout. The
                        // menu is right-aligned and does not dim the screen.
                        menu.showMenuWithScreenAlignment(
                            childFragmentManager,
                            anchor!!,
                            HorizontalAlignment.RIGHT,
                            DimType.NONE
                        )
                    }
                    is CommonActions.SharePage -> {
                        // Adds a download dialog with the tag SHARE. It fetches event.url as
                        // poa.pdf and then shares the file.
                        childFragmentManager.beginTransaction().run {
                            add(
                                CertificateRequestPlugin.diComponent.downloadFragmentFactory.createDownloadDialogFragment(
                                    downloadRequest = DownloadByUrlRequest(
                                        url = event.url,
                                        fileName = "poa.pdf",
                                        actionType = AttachmentLocalActionType.SHARE
                                    )
                                ),
                                "SHARE"
                            )
                            // Committing with state loss allowed avoids an exception if state was
                            // already saved, but the transaction may be lost on restore.
                            commitAllowingStateLoss()
                        }
                    }
                    is CommonActions.PrepareToGoWeb -> {
                        // The user's choice in this dialog comes back through getByEmail or
                        // goToWeb below.
                        EditRequestDialogItemClickListener.showEditRequestDialog(childFragmentManager, requireContext())
                    }
                    is CommonActions.OpenWebPage -> {
                        CommonUtils.openLinkInExternalApp(requireContext(), event.url)
                    }
                    is CommonActions.Close -> {
                        requireActivity().finish()
                    }
                    is CommonActions.ShowSuccessMessage -> {
                        EditRequestDialogItemClickListener.showSuccessDialog(childFragmentManager, event.message)
                    }
                    is CommonActions.DeclarationActionError -> {
                        // If the event has no message, a generic error string is used. The
                        // ERROR_DIALOG_TAG lets onButtonClick send the OK press to finishing the
                        // activity. The inline callback does nothing.
                        ConfirmationDialog.UseCase.OkDialog(
                            title = event.title,
                            message = event.message
                                ?: getString(R.string.certreq_something_went_wrong),
                            style = ConfirmationDialogStyle.ERROR,
                            tag = ERROR_DIALOG_TAG,
                            callback = { _, _ -> }
                        ).show(childFragmentManager)
                    }
                    is CommonActions.Next -> {
                        // Clears the flag before the sheet is dismissed, so it stays false on this
                        // path, unlike cancel.
                        isAbortOnStopEnabled = false
                        requireDialog().dismiss()
                    }
                }
            }

            // The overlay is shown on the activity's fragment manager, not the child one, so it is
            // placed outside this sheet.
            isUiBlocked.observe(this@PoaFragment) { isUiBlocked ->
                when (isUiBlocked) {
                    true -> {
                        BlockingProgressFragment.show(
                            fragmentManager = requireActivity().supportFragmentManager
                        )
                    }
                    false -> {
                        BlockingProgressFragment.hide(
                            fragmentManager = requireActivity().supportFragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the child fragment manager to the component interfaces this class implements.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Reached from the edit dialog; the view model handles the request.
     */
    override fun getByEmail() {
        viewModel.getByEmail()
    }

    /**
     * Reached from the edit dialog; the view model decides the URL, which comes back as
     * OpenWebPage.
     */
    override fun goToWeb() {
        viewModel.goToWeb()
    }

    /**
     * The scenario is stopped first, then the flag is set to true. This is the only place it
     * becomes true.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.stopScenario()
        isAbortOnStopEnabled = true
    }

    /**
     * Passes the success confirmation on to the view model.
     */
    override fun onSuccess() {
        viewModel.onSuccess()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // Only the error dialog's OK button finishes the activity. Any other button id on that
        // dialog is reported through safeThrow.
        if (tag == ERROR_DIALOG_TAG) {
            when (buttonId) {
                ConfirmationButtonId.OK.toString() -> requireActivity().finish()
                else -> safeThrow(IllegalArgumentException("Unexpected buttonId: $buttonId."))
            }
        } else {
            // Explicitly uses the interface's default handler, because more than one supertype
            // declares onButtonClick.
            super<EditRequestDialogItemClickListener>.onButtonClick(tag, buttonId, sbisContainer)
        }
    }

    /**
     * Gives the component interfaces access to this fragment.
     */
    override fun getFragment(): Fragment = this

    companion object {

        /**
         * Separates this fragment's error dialog from the edit and success dialogs in
         * onButtonClick.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * Создает и показывает диалог подготовки доверенности
         * @param fm фрагмент менеджер для показа диалога
         */
        fun show(fm: FragmentManager) {
            // Uses the class's canonical name as the fragment tag.
            PoaFragment().show(fm, PoaFragment::class.java.canonicalName)
        }
    }
}
