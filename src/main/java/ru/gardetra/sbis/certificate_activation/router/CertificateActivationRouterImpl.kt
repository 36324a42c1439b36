/*
 * Routes certificate activation UI through the child fragment manager of an attached
 * CertificateActivationSupportFragment. It shows bottom panels and the Goskey ESIA dialog, removes
 * them, and opens links in a browser. Requests made while no fragment is attached, or while the
 * fragment's state is saved, are stored as a single pendingAction. That action runs on the next
 * attachTo call. requestedConfirmation blocks repeated show requests for the same panel reference.
 * The dialog's lifecycle events are passed to the support fragment's ActivationUiEventListener.
 * That listener is looked up when each event happens, so events are silently dropped while
 * detached.
 */
package ru.gardetra.sbis.certificate_activation.router

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.design_confirmation.R as DesignConfirmationR
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Реализация навигации внутри активации сертификата.
 * - Служит для показа панелей подтверждения.
 * - Служит для открытия ссылки во внешнем браузере.
 *
 * @property supportFragment Фрагмент компонента [CertificateActivationSupportFragment], к которому прикреплён роутер.
 * @property requestedConfirmation Ссылка на запрошенную панель подтверждения. Исключает повторное открытие.
 * @property pendingAction Действие, отложенное до подключения фрагмента. Выполняется в [attachTo].
 */
internal class CertificateActivationRouterImpl @Inject constructor() : CertificateActivationRouter {

    private var supportFragment: CertificateActivationSupportFragment? = null
    private var requestedConfirmation: ConfirmationReference? = null
    /**
     * Only one deferred action is kept, so each new deferral overwrites the previous one,
     * including a pending activation item.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Only OperationByApp items are handled. Any other item is reported through safeIse when a
     * fragment is present.
     */
    override fun show(activationItem: ActivationItem) {
        supportFragment?.let { fragment ->
            when (activationItem) {
                is ActivationItem.OperationByApp -> showConfirmation(fragment, activationItem)
                else -> safeIse("Unexpected ActivationItem: ${activationItem::class.java}.")
            }
        } ?: run {
            // Without a fragment, the same call is retried later from attachTo. That retry runs
            // show again, which re-defers if the fragment is still missing.
            pendingAction = {
                show(activationItem)
                pendingAction = null
            }
        }
    }

    override fun hide() {
        // Removes every fragment in the child manager, not only confirmation dialogs. Each removal
        // is committed in its own transaction.
        supportFragment?.let { fragment ->
            fragment.childFragmentManager?.let { fm ->
                for (dialog in fm.fragments) {
                    fm.beginTransaction().remove(dialog).commit()
                }
            }
        }
    }

    override fun showInExternalBrowser(url: String) {
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Does nothing while no fragment is attached.
        supportFragment?.apply {
            startActivity(openURL)
        }
    }

    /**
     * Показать панель подтверждения [panel].
     *
     * @param panel Подтверждаемая панель.
     */
    fun show(panel: ConfirmationPanel) {
        // A repeat request for the current reference does nothing. This holds until another
        // reference is requested, because requestedConfirmation is never reset in this class.
        if (requestedConfirmation != panel.reference) {
            requestedConfirmation = panel.reference
            pendingAction = {
                if (requestedConfirmation == panel.reference) {
                    // The action checks the requested reference again when it runs, and it uses
                    // whatever fragment is attached at that moment.
                    supportFragment?.run {
                        showPanel(this, panel)
                    }
                }
            }
            supportFragment?.apply {
                // Showing is deferred while the child manager's state is saved. The action is then
                // kept for attachTo.
                if (!childFragmentManager.isStateSaved) {
                    pendingAction?.invoke()
                    pendingAction = null
                }
            }
        }
    }

    /**
     * Открепить источник канала навигации.
     */
    fun detach() {
        // pendingAction and requestedConfirmation are left untouched, so queued work survives
        // until the next attachTo.
        supportFragment = null
    }

    /**
     * Прикрепить источник канала навигации к фрагменту [fragment].
     *
     * @param fragment The fragment to attach to.
     */
    fun attachTo(fragment: Fragment) {
        // A fragment of another type leaves the router detached, yet the pending action still runs
        // and is then cleared.
        supportFragment = fragment as? CertificateActivationSupportFragment
        pendingAction?.invoke()
        pendingAction = null
    }

    /**
     * Снять запрос на открытие панели [reference].
     *
     * @param reference Подтверждаемая панель. При совпадении с запросом открытие панели исключается.
     */
    fun cancelPendingShow(reference: ConfirmationReference?) {
        // The action is dropped only if the reference matches the current request. A null
        // reference matches when nothing was requested. requestedConfirmation itself stays set, so
        // the same reference is still ignored by show.
        if (requestedConfirmation == reference) {
            pendingAction = null
        }
    }

    private fun showConfirmation(fragment: CertificateActivationSupportFragment, activationItem: ActivationItem.OperationByApp) {
        // MYDSS, KONTUR and EGOV always get the content panel. GOSKEY gets the ESIA dialog only
        // when esiaId is null, and the panel otherwise. Every other type is reported through
        // safeIse.
        when (val type = activationItem.operation.getType()) {
            ConfirmationType.MYDSS, ConfirmationType.KONTUR, ConfirmationType.EGOV -> showConfirmationFragment(fragment, activationItem)
            ConfirmationType.GOSKEY -> {
                if (activationItem.operation.esiaId == null) {
                    showConfirmationDialog(fragment, activationItem)
                } else {
                    showConfirmationFragment(fragment, activationItem)
                }
            }
            else -> fragment.safeIse("Unexpected ConfirmationType: ${type?.let { ConfirmationType::class.java }}.")
        }
    }

    private fun showConfirmationFragment(fragment: Fragment, item: ActivationItem.OperationByApp) {
        // Panels opened this way cannot be closed by a shadow click and carry no tag, so
        // showPanel's duplicate check does not find them.
        showConfirmationContent(fragment, ContentFragmentCreator(item.operation), false, null)
    }

    private fun showConfirmationDialog(fragment: Fragment, activationItem: ActivationItem.OperationByApp) {
        val dialog = when (activationItem.operation.getType()) {
            ConfirmationType.GOSKEY -> {
                // Fills the ESIA message template with the Goskey name string as its argument.
                val message = String.format(
                    fragment.requireContext().getString(R.string.certact_esia_message),
                    fragment.requireContext().getString(R.string.certact_goskey),
                )
                ConfirmationDialog(
                    null,
                    message,
                    {
                        // The register option gets the secondary style and the cancel test id. The
                        // confirm option gets the primary style and the OK test id.
                        listOf(
                            ButtonModel(
                                ESIA_REGISTER,
                                R.string.certact_esia_option_register,
                                getSecondaryButtonStyle(),
                                testSelector = DesignConfirmationR.id.confirmation_dialog_button_cancel,
                            ),
                            ButtonModel(
                                ESIA_CONFIRM,
                                R.string.certact_esia_option_confirm,
                                getPrimaryButtonStyle(),
                                testSelector = DesignConfirmationR.id.confirmation_dialog_button_ok,
                            ),
                        )
                    },
                    tag = CONFIRMATION_DIALOG_TAG,
                    isCancelable = true,
                ).apply {
                    // Any dismissal is reported as a cancelled operation, using the listener found
                    // at dismiss time.
                    setOnDismissListener { getUiListener()?.onOperationCanceled() }
                    // A callback is registered on each call. It watches only direct children of
                    // the support fragment, and it reacts only to fragments with the dialog's tag.
                    fragment.childFragmentManager.registerFragmentLifecycleCallbacks(
                        object : FragmentManager.FragmentLifecycleCallbacks() {

                            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                                super.onFragmentDestroyed(fm, f)
                                if (f.tag == CONFIRMATION_DIALOG_TAG) {
                                    // Unregisters once the tagged dialog is destroyed, so the
                                    // callback does not outlive the dialog.
                                    fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                                }
                            }

                            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                                super.onFragmentResumed(fm, f)
                                if (f.tag == CONFIRMATION_DIALOG_TAG) {
                                    getUiListener()?.onConfirmationDialogResumed()
                                }
                            }

                            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                                super.onFragmentPaused(fm, f)
                                if (f.tag == CONFIRMATION_DIALOG_TAG) {
                                    getUiListener()?.onConfirmationDialogPaused()
                                }
                            }
                        },
                        /* Do not recursive */false,
                    )
                }
            }
            else -> {
                // Диалог создаётся только для Госключа.
                null
            }
        }

        // When no dialog was built, which is the case for every type except GOSKEY, the problem is
        // reported through safeNpe.
        dialog?.show(fragment.childFragmentManager)
            ?: fragment.safeNpe(ConfirmationDialog::class)
    }

    private fun showPanel(fragment: Fragment, panel: ConfirmationPanel) {
        // The tag combines the prefix, the reference type and the operation id. For example, a
        // type printing as GOSKEY with operationId 42 gives "CONFIRMATION_GOSKEY_42".
        val tag = "$CONFIRMATION_DIALOG_TAG_PREFIX${panel.reference.type}_${panel.reference.operationId}"
        if (fragment.childFragmentManager.findFragmentByTag(tag) != null) {
            // Панель уже открыта.
            return
        }
        showConfirmationContent(fragment, panel.content, panel.closeOnShadowClick, tag)
    }

    private fun showConfirmationContent(
        fragment: Fragment,
        content: ContentCreatorParcelable,
        closeOnShadowClick: Boolean,
        tag: String?
    ) {
        // Builds a movable container with three heights: hidden at 0 percent, and initial and
        // expanded both fitted to the content. It is not auto-closeable and sits in the centre
        // half of the screen in landscape.
        ContainerMovableDialogFragment.Builder()
            .apply {
                instant(true)
                setPeekHeightParams(
                    listOf(
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                            MovablePanelPeekHeight.Percent(0f),
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(ContainerMovableDelegateImpl.PeekHeightType.INIT, MovablePanelPeekHeight.FitToContent()),
                        ContainerMovableDelegateImpl.PeekHeightParams(ContainerMovableDelegateImpl.PeekHeightType.EXPANDED, MovablePanelPeekHeight.FitToContent()),
                    )
                )
                setCloseOnShadowClick(closeOnShadowClick)
                setAutoCloseable(false)
                setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                setDefaultHeaderPaddingEnabled(true)
                setContentCreator(content)
                setIgnoreLock(true)
            }
            .build()
            .show(fragment.childFragmentManager, tag)
    }

    /**
     * Returns null whenever no support fragment is attached.
     */
    private fun getUiListener(): ActivationUiEventListener? = supportFragment?.activationUiEventListener

    companion object {

        /**
         * ESIA_CONFIRM and ESIA_REGISTER are the identifiers of the two ESIA dialog buttons.
         */
        private const val ESIA_CONFIRM = "ESIA_CONFIRM"
        private const val ESIA_REGISTER = "ESIA_REGISTER"
        private const val CONFIRMATION_DIALOG_TAG_PREFIX = "CONFIRMATION_"
        /**
         * Shared by the Goskey dialog and its lifecycle callbacks to recognise the dialog among
         * child fragments.
         */
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
    }
}
