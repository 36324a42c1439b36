/*
 * Shows the details of one authority as a list and acts as the passive view of
 * AuthorityDetailsPresenter. createPresenter builds the presenter through Dagger from the
 * AuthorityParams argument that newInstance stores, so the fragment has to be created through
 * newInstance. Clicks reach the presenter through the throttled onClick extension, which keeps
 * only the first click in each 400 ms window. The presenter then calls back the apply and show
 * methods to switch toolbar actions, progress, the stub and child dialogs. Period picker results
 * arrive as fragment results under presenter.periodPickerKeys and go on to onPeriodPicked.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.swipeback.SwipeBackActivity
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityFragmentBinding
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.di.DaggerAuthorityDetailsDIComponent
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.presentation.RevocationAuthoritiesDialogFragment

import timber.log.Timber
import java.util.Calendar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.signature.authority.details.presentation.data.Option

/**
 * Экран просмотра и редактирования доверенности.
 */
internal class AuthorityDetailsFragment :
    BasePresenterFragment<AuthorityDetailsView, AuthorityDetailsPresenter>(),
    AuthorityDetailsView,
    Content,
    UniversalImmutableOptionsContentFragment.OptionListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Binding для доступа к элементам верстки.
     */
    private lateinit var binding: SignauthAuthorityFragmentBinding

    /**
     * Set only by inflateUpdateBtn during onCreateView, so applyToolbarAction must not run before
     * the view exists or this lateinit access throws.
     */
    private lateinit var updateBtn: View

    /** Пункты меню выбора периода, показанные последними. */
    private var periodOptions: List<Option> = emptyList()

    private val datePickerFeature: DatePickerFeature = SignatureAuthorityPlugin.datePickerFeatureProvider.get()

    /**
     * Builds the round check-mark button and puts it, centred, into the toolbar's rightPanel1. The
     * click listener is set on rightPanel1 itself in onCreateView, not on this button.
     */
    private fun inflateUpdateBtn() {
        val discardBtn = SbisRoundButton(requireContext()).apply {
            // кнопка сохранения
            icon = SbisButtonTextIcon(getString(ru.gardetra.sbis.signature.authority.R.string.design_mobile_icon_check))
            size = SbisRoundButtonSize.S
            style = successButtonStyle
        }
        updateBtn = discardBtn
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        (binding.toolbar.rightPanel1 as LinearLayout).addView(updateBtn, layoutParams)
        // Starts hidden; only the Update case of applyToolbarAction shows it.
        updateBtn.visibility = View.GONE
    }

    override fun applyEntrustBtnVisibility(visible: Boolean) {
        binding.entrustBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The dialog goes in under a fixed tag, and addFragment skips an add whose tag is already
     * taken, so several calls with true still show one dialog. A call with false removes it by the
     * same tag.
     */
    override fun applyProgressDialogVisibility(visible: Boolean) {
        if (visible) {
            val progressDialogFragment = BaseProgressDialogFragment()
            progressDialogFragment.init(null, getString(R.string.design_please_wait))
            addFragment(
                childFragmentManager,
                progressDialogFragment,
                "progress_dialog_tag"
            )
        } else {
            removeFragment(childFragmentManager, "progress_dialog_tag")
        }
    }

    /**
     * Revocation shows the text label and hides the check button, and Update does the opposite.
     * Both branches make the right panel visible. A null action, or any other action, hides the
     * whole right panel.
     */
    override fun applyToolbarAction(action: AuthorityDetailsToolbarAction?) {
        when (action) {
            is AuthorityDetailsToolbarAction.Revocation -> {
                updateBtn.visibility = View.GONE
                with(binding.toolbar.rightText) {
                    text = getString(ru.gardetra.sbis.signature.authority.R.string.signauth_authority_revoke)
                    visibility = View.VISIBLE
                }
                binding.toolbar.rightPanel1.visibility = View.VISIBLE
            }

            is AuthorityDetailsToolbarAction.Update -> {
                binding.toolbar.rightText.visibility = View.GONE
                updateBtn.visibility = View.VISIBLE
                binding.toolbar.rightPanel1.visibility = View.VISIBLE
            }

            else -> binding.toolbar.rightPanel1.visibility = View.GONE
        }
    }

    override fun clearData() {
        // An empty Plain list replaces the current rows; the list view itself stays visible.
        binding.list.setListData(Plain())
    }

    override fun finish() {
        // Closes the dialog container that hosts this fragment. If the host is not a
        // Container.Closeable, the fragment cannot close itself and this throws.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            ?: throw IllegalStateException("Container must be an instance of ${Container.Closeable::class.java.canonicalName}")
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the back press is used up here. The presenter alone decides
        // whether to show the exit confirmation or to call finish.
        presenter.onBackPressed()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before inflateUpdateBtn runs, because that method adds a view to
        // binding.toolbar.
        binding = SignauthAuthorityFragmentBinding.inflate(inflater, container, false)
        inflateUpdateBtn()

        binding.list.fabPadding(true)
        binding.list.loadNextProgressIsVisible(false)
        // With no item animator, rows replaced by setListData show up at once without change
        // animations.
        binding.list.itemAnimator = null

        // назад
        binding.toolbar.leftPanel.setOnClickListener { onBackPressed() }

        // нажатие на кнопку Делегировать
        binding.entrustBtn.onClick(AuthorityDetailsPresenter::onEntrustButtonClicked)

        // нажатие на кнопку отзова
        binding.toolbar.rightText.onClick(AuthorityDetailsPresenter::onRevokeButtonClicked)

        // сохранить изменения по доверенности
        binding.toolbar.rightPanel1.onClick(AuthorityDetailsPresenter::onUpdateButtonClicked)

        // результат выбора периода
        presenter.periodPickerKeys.forEach { key ->
            childFragmentManager.setFragmentResultListener(key, this) { requestKey, result ->
                presenter.onPeriodPicked(
                    requestKey,
                    result.getParcelableUniversally(PeriodPickerModel.DEFAULT_RESULT_KEY, SbisPeriodPickerRange::class.java)
                )
            }
        }

        // The result listeners registered just above are tied to this fragment's lifecycle, so
        // they are registered again each time the view is recreated.
        return binding.root
    }

    override fun onOptionClick(position: Int) {
        // The position indexes the list last passed to showSelectPeriodMenu. For example, with 3
        // stored options a click at position 5 gives null from getOrNull and is ignored.
        periodOptions.getOrNull(position)?.let { presenter.onSelectPeriodOptionClicked(it.optionId) }
    }

    override fun onYes(actionCode: Int, message: String?) {
        // The action code and the message are not checked, so any yes from a PopupConfirmation
        // that calls this listener counts as an exit confirmation.
        presenter.onExitConfirmed()
    }

    /**
     * The flag reaches dragEdge only when the activity is a SwipeBackActivity. requireActivity
     * throws once the fragment is detached, and that exception is logged rather than passed on.
     */
    override fun setSwipeBackEnabled(enabled: Boolean) {
        try {
            (requireActivity() as? SwipeBackActivity)?.dragEdge = enabled
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun showExitConfirmationDialog() {
        // The tag lookup stops a second confirmation from stacking on top of one that is already
        // showing.
        if (childFragmentManager.findFragmentByTag("AUTHORITIES_EXIT_DIALOG_TAG") == null) {
            val dialog = PopupConfirmation.newSimpleInstance(125239)
            dialog
                .requestTitle(getString(ru.gardetra.sbis.signature.authority.R.string.signauth_authority_exit_confirmation_message))
                .requestNegativeButton(getString(R.string.design_undo))
                .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_ok))
                .setEventProcessingRequired(true)
            // Not cancelable, so the dialog closes only through one of its buttons.
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "AUTHORITIES_EXIT_DIALOG_TAG")
        }
    }

    override fun showLoadingError(errorMsg: String) {
        showToast(errorMsg)
    }

    override fun showLoadingProcess(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The picker returns its range to childFragmentManager under receiverKey. Only keys registered
     * in onCreateView from presenter.periodPickerKeys have a listener, so a result under any other
     * key reaches no listener here.
     */
    override fun showPeriodPicker(
        receiverKey: String,
        rangeStart: Calendar?,
        rangeEnd: Calendar?,
        selectionType: SbisPeriodPickerSelectionType
    ) {
        SignatureAuthorityPlugin.periodPickerFeatureProvider.get().showPeriodPicker(
            requireContext(),
            childFragmentManager,
            startDate = rangeStart,
            endDate = rangeEnd,
            selectionType = selectionType,
            requestKey = receiverKey
        )
    }

    override fun showMessage(message: String, style: SbisPopupNotificationStyle) {
        SbisPopupNotification.push(style, message)
    }

    override fun showLoadingError(resId: Int) {
        showToast(getString(resId))
    }

    /**
     * lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so presenter
     * coroutines started in it stop together with the fragment.
     */
    override val scope: CoroutineScope
        get() = lifecycleScope

    /**
     * Opens revocation for exactly one authority, wrapped in RevocationAuthoritiesRequest.Single.
     * The tag stops a duplicate dialog while one is already added.
     */
    override fun showRevocationDialog(authority: SignatureAuthorityModel) {
        addFragment(
            childFragmentManager,
            RevocationAuthoritiesDialogFragment.newInstance(
                RevocationAuthoritiesRequest.Single(authority)
            ),
            "revocation_dialog_tag"
        )
    }

    override fun showSelectPeriodMenu(periodOptions: List<Option>) {
        // The options are kept so that onOptionClick can turn the position of the clicked row back
        // into its optionId.
        this.periodOptions = periodOptions
        // Each title and optionId become one simple bottom sheet option, in the same order, so
        // list positions match the stored list.
        val options = periodOptions.map { BottomSheetOption.createSimpleOption(it.title, it.optionId) }
        addFragment(
            childFragmentManager,
            ContainerBottomSheet()
                .setContentCreator(UniversalImmutableOptionsContentFragment.Creator(ArrayList(options))),
            "select_period_option_menu_tag"
        )
    }

    override fun showSubjectSelectionScreen(config: RecipientSelectionConfig) {
        // When the fragment is not attached, context is null and nothing is started.
        context
            ?.let {
                val intent = SignatureAuthorityFeatureFacade.dependencies.getRecipientSelectionIntent(it, config)
                it.startActivity(intent)
            }
    }

    override fun createPresenter(): AuthorityDetailsPresenter {
        // The presenter receives the application context rather than the fragment's, together with
        // the shared rx bus and the parcelled AuthorityParams. requireNotNull throws if the
        // argument is missing.
        return DaggerAuthorityDetailsDIComponent.factory()
            .create(
                requireContext().applicationContext,
                SignatureAuthorityPlugin.commonSingletonComponent.get().rxBus,
                requireNotNull(requireArguments().getParcelable<AuthorityParams>(AUTHORITY_PARAMS_ARG))
            )
            .presenter
    }

    override fun displayData(data: ListData) {
        // The list is made visible whenever data arrives; this method does not change the stub's
        // visibility.
        binding.list.visibility = View.VISIBLE
        binding.list.setListData(data)
    }

    override fun updateEmptyView(model: StubViewContent?) {
        // A non-null model shows the stub with that content, while null hides it.
        if (model != null) {
            binding.stub.visibility = View.VISIBLE
            binding.stub.content = model
        } else {
            binding.stub.visibility = View.GONE
        }
    }

    override fun getPresenterView(): AuthorityDetailsView = this

    /**
     * Nothing to inject, because every dependency reaches the presenter through createPresenter.
     */
    override fun inject() = Unit

    /**
     * Подписка на нажатия с защитой от повторных кликов, действие выполняется над презентером.
     */
    private fun View.onClick(action: (AuthorityDetailsPresenter) -> Unit): Disposable =
        RxView.clicks(this)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe { action(presenter) }

    private fun addFragment(fm: FragmentManager, fragment: Fragment, tag: String) {
        // commitAllowingStateLoss lets the fragment be added even after the state is saved, at the
        // cost that such a transaction may be lost if the state is later restored.
        if (!fm.hasFragmentOrPendingTransaction(tag)) fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
    }

    private fun removeFragment(fm: FragmentManager, tag: String) {
        // Does nothing when no fragment with the tag is attached. The lookup always uses
        // childFragmentManager, whatever manager is passed in. Pending transactions run first,
        // so a fragment whose add is still queued is found too.
        fm.executePendingTransactions()
        childFragmentManager.findFragmentByTag(tag)
            ?.let {
                fm
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
    }

    /**
     * Фабрика для [AuthorityDetailsFragment].
     */
    companion object {

        /**
         * Ключ для аргумента [AuthorityParams].
         */
        private const val AUTHORITY_PARAMS_ARG = "authority_params_arg"

        /**
         * Создать экземпляр фрагмента.
         *
         * @param authorityParams набор данных представляющих состояние доверенности.
         * @return фрагмент.
         */
        fun newInstance(authorityParams: AuthorityParams): Fragment {
            val fragment = AuthorityDetailsFragment()
            val args = Bundle().apply {
                // This key is read back in createPresenter, where a missing value makes presenter
                // creation throw.
                putParcelable(AUTHORITY_PARAMS_ARG, authorityParams)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
