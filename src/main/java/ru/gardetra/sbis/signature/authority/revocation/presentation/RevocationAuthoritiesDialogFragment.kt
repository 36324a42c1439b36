/*
 * Shows a confirmation dialog for revoking authorities and changes its look according to view
 * states pushed by a presenter. newInstance puts the request into the arguments, and
 * createPresenter reads it back when ArchDelegate first needs a presenter. The presenter is
 * attached to this view in onCreateDialog and detached in onDestroyView. addContent fills the
 * lateinit views that applyViewState changes, so it has to run before any state is applied. The OK
 * button asks the presenter to revoke; Question and Execution switch between the question and a
 * progress indicator, while Success and Failed show a toast and close the dialog.
 */
package ru.gardetra.sbis.signature.authority.revocation.presentation

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.modalwindows.R as ModalWindowsR
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.signature.authority.R as SignatureAuthorityR
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest

/**
 * Этот диалог представляет собой UI для отзыва МЧД
 */
internal class RevocationAuthoritiesDialogFragment :
    BaseAlertDialogFragment(),
    RevocationAuthoritiesView {
    /**
     * MVP-я логика для фрагмента диалога отзыва МЧД, привязанная к жизненному циклу [DialogFragment]
     */
    private val presenter: RevocationAuthoritiesPresenter by ArchDelegate(
        this,
        { createPresenter() },
        callback = { presenter -> presenter.onDestroy() },
    )

    /**
     * Создать презентер отзыва МЧД
     */
    internal fun createPresenter(): RevocationAuthoritiesPresenter {
        // requireNotNull throws if the argument is missing, and the cast throws if another
        // Parcelable is stored under the key, so the dialog must be created through newInstance.
        return RevocationAuthoritiesPresenter(
            rxBus = SignatureAuthorityFeatureFacade.dependencies.commonSingletonComponent.rxBus,
            interactor = SignatureAuthorityFeatureFacade.interactor,
            request = requireNotNull(
                requireArguments().getParcelable<Parcelable>(REVOCATION_REQUEST_ARG)
            ) as RevocationAuthoritiesRequest
        )
    }

    /**
     * Родительская вьюшка
     */
    private lateinit var rootView: View

    /**
     * Заголовок диалога
     */
    private lateinit var titleView: SbisTextView

    /**
     * Панель с нижними кнопками
     */
    private lateinit var buttonsBar: View

    /**
     * Контейнер с индикатором прогресса
     */
    private lateinit var progressBarContainer: View

    override fun hasListener(): Boolean = false

    override fun addContent(container: View) {
        rootView = container
        titleView = container.findViewById<SbisTextView>(ModalWindowsR.id.modalwindows_alert_title)!!
        buttonsBar = container.findViewById<View>(ModalWindowsR.id.modalwindows_button_panel)!!
        val contentContainer: ViewGroup = container
            .findViewById<ViewGroup>(ModalWindowsR.id.modalwindows_alert_content_container)!!
        // Children of the content container are then not clipped at its padding.
        contentContainer.clipToPadding = false
        // Добавление в диалог контента с индикатором прогресса.
        View.inflate(
            context,
            SignatureAuthorityR.layout.signauth_revocation_authority_progress_content,
            contentContainer
        )
        // The !! fails at once if the inflated progress layout lacks this id.
        progressBarContainer = contentContainer.findViewById<View>(SignatureAuthorityR.id.signauthProgressBarContainer)!!
    }

    override fun applyViewState(viewState: RevocationAuthoritiesViewState) {
        when (viewState) {
            is RevocationAuthoritiesViewState.Question -> {
                titleView.visibility = View.VISIBLE
                titleView.text = getString(viewState.titleRes)
                buttonsBar.visibility = View.VISIBLE
                progressBarContainer.visibility = View.GONE
            }
            is RevocationAuthoritiesViewState.Execution -> {
                // The progress container's minimum height is raised to the dialog's current height
                // so the dialog keeps its size once the title and buttons are hidden. For example,
                // with a measured height of 400 and a minimum of 0, the minimum becomes 400. The
                // value is only ever raised, never lowered.
                if (progressBarContainer.minimumHeight < rootView.measuredHeight) {
                    progressBarContainer.minimumHeight = rootView.measuredHeight
                }
                progressBarContainer.visibility = View.VISIBLE
                titleView.visibility = View.GONE
                buttonsBar.visibility = View.GONE
            }
            is RevocationAuthoritiesViewState.Success -> {
                SbisPopupNotification.pushToast(
                    context = requireContext(),
                    message = viewState.successMessageRes,
                )
                // Dismissing with state loss allowed lets the dialog close even if the result
                // arrives after the state has been saved.
                dismissAllowingStateLoss()
            }
            is RevocationAuthoritiesViewState.Failed -> {
                // When the error message is null, the dialog closes without a toast.
                viewState.errorMessage?.let {
                    SbisPopupNotification.pushToast(
                        context = requireContext(),
                        message = it,
                    )
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The real title text is set later by the Question state.
        requestTitle("")
        requestPositiveButton(getString(CommonR.string.dialog_button_ok))
        requestNegativeButton(getString(CommonR.string.common_option_cancel_name))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // An outside tap cannot close the dialog, including while a revocation is running.
        dialog.setCanceledOnTouchOutside(false)
        presenter.attachView(this)
        return dialog
    }

    override fun onPositiveButtonClick() {
        presenter.revoke()
    }

    override fun onNegativeButtonClick() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from pushing states into views that are being
        // destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {

        private const val REVOCATION_REQUEST_ARG = "revocation_request_arg"

        fun newInstance(
            request: RevocationAuthoritiesRequest,
        ): DialogFragment = RevocationAuthoritiesDialogFragment().apply {
            // The request travels as a Parcelable in the arguments, so it survives recreation and
            // is read back in createPresenter.
            arguments = bundleOf(REVOCATION_REQUEST_ARG to request)
        }
    }
}
