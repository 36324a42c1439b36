/*
 * Shows the code entry screen either as an AlertDialog or, with showsDialog off, as a page in a
 * host container. The arguments carry the use case, an optional second use case for a repeat entry
 * and the first step's code. The lazily built view model reads these arguments, and the shared
 * feature object comes from the activity or an enclosing fragment. The view model's result, error,
 * close-with-error and confirmation-step streams are observed from onCreate and turned into
 * closing the window plus a call on the feature. The static userClose flag is set by user
 * cancellation and read in onDestroy, and it decides whether destruction reports a cancel.
 */
package ru.gardetra.sbis.pin_code

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl
import ru.gardetra.sbis.pin_code.util.toParams
import ru.gardetra.sbis.pin_code.view.CodeInputViewType


/**
 *  Тип транспорта
 */
internal const val ARG_TRANSPORT_TYPE = "TRANSPORT_TYPE"

/**
 * Обработчик отмены
 */
internal const val ARG_ON_CANCEL = "ON_CANCEL"

/**
 * Обработчик введенного кода
 */
internal const val ARG_ON_RESULT = "ON_RESULT"

/**
 * These are bundle key names, and each must differ from the others, since a bundle keeps only the
 * last value put under a key.
 */
internal const val ARG_IS_DEFAULT_FIELD = "IS_DEFAULT_FIELD"

internal const val ARG_INPUT_HINT = "INPUT_HINT"
internal const val ARG_HEADER = "HEADER"
internal const val ARG_DESCRIPTION = "DESCRIPTION"
internal const val ARG_INITIAL_SCREEN_ORIENTATION = "INITIAL_SCREEN_ORIENTATION"
internal const val ARG_IS_EMBEDDED = "IS_EMBEDDED"

/**
 * Отображать или скрывать header ПИН кода
 */
internal const val ARG_SHOW_HEADER = "SHOW_HEADER"

internal const val ARG_HEADER_ICON = "HEADER_ICON"

/**
 * Тема ПИН кода
 */
internal const val ARG_THEME = "THEME"

/**
 * Видимость кнопки закрытия ПИН кода
 */
internal const val ARG_CLOSE_BTN_VISIBLE = "CLOSE_BTN_VISIBLE"

/**
 * Тип подтверждения
 */
internal const val ARG_CONFIRMATION_TYPE = "CONFIRMATION_TYPE"

/**
 * Заголовок пользовательской кнопки-ссылки
 */
internal const val ARG_CUSTOM_LINK_BUTTON_TITLE = "CUSTOM_LINK_BUTTON_TITLE"

internal const val ARG_IS_NUMERIC_KEYBOARD = "IS_NUMERIC_KEYBOARD"
/**
 * Unlike the neighbouring keys, the stored string here carries the ARG_ prefix, so readers must
 * use this constant rather than a literal.
 */
internal const val ARG_DEFAULT_ERROR_MESSAGE = "ARG_DEFAULT_ERROR_MESSAGE"
internal const val ARG_CODE_LENGTH = "CODE_LENGTH"

internal const val ARG_IS_PHONE_CODE = "IS_PHONE_CODE"

internal const val ARG_HAS_PERIOD = "HAS_PERIOD"
internal const val ARG_IS_MASKED_CODE = "IS_MASKED_CODE"

/** Сценарий ввода кода */
private const val ARG_PIN_USE_CASE = "PIN_USE_CASE"

/** Сценарий повторного ввода кода */
private const val ARG_PIN_CONFIRMATION_USE_CASE = "PIN_CONFIRMATION_USE_CASE"

/** Код первого шага, с которым сверяется повторный ввод */
private const val ARG_FIRST_STEP_CODE = "FIRST_STEP_CODE"

/**
 * One tag is shared by show, showPage, the confirmation step and dismiss, and dismiss looks the
 * fragment up by it.
 */
private const val PIN_CODE_FRAGMENT_TAG = "PIN_CODE_FRAGMENT_TAG"

/** Варианты периода действия кода: строка поля, строка пункта выбора, минуты. */
private val PERIOD_OPTIONS = listOf(
    Triple(R.string.pin_code_period_field_session, R.string.pin_code_period_picker_session_option, 0L),
    Triple(R.string.pin_code_period_field_quarter_hour, R.string.pin_code_period_picker_quarter_hour_option, 15L),
    Triple(R.string.pin_code_period_field_half_hour, R.string.pin_code_period_picker_half_hour_option, 30L),
    Triple(R.string.pin_code_period_field_hour, R.string.pin_code_period_picker_hour_option, 60L)
)

/**
 * Окно ввода кода: диалог над хостом или страница в контейнере хоста.
 */
internal class PinCodeFragment : DialogFragment() {

    // The feature comes from findFeatureOwner's store, so every PinCodeFragment under the same
    // owner gets the same instance and the same LiveData.
    private val feature: PinCodeFeatureImpl<Any?> by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(findFeatureOwner())[PinCodeFeatureImpl::class.java] as PinCodeFeatureImpl<Any?>
    }

    // This argument is required: checkNotNull throws IllegalStateException if it is absent, and
    // lazy delays the read until first use, after newInstance has set the arguments.
    private val useCase: PinCodeUseCase by lazy { checkNotNull(requireArguments().getParcelable(ARG_PIN_USE_CASE)) }

    // It is present only on the first of two steps; the repeat step is created with null here, so
    // no third step can follow.
    private val confirmationUseCase: PinCodeUseCase? by lazy {
        requireArguments().getParcelable(ARG_PIN_CONFIRMATION_USE_CASE)
    }

    // The view model is scoped to this fragment's own store, so the factory runs only when the
    // store has no instance yet. The params, repository and first-step code are taken at that
    // first creation and kept across configuration changes.
    internal val pinCodeViewModel: PinCodeViewModel<Any?> by lazy {
        val params = useCase.toParams(requireContext())
        // This is null for a first entry; for the repeat step it holds the code that
        // onConfirmationStep passed from the first step.
        val firstStepCode = requireArguments().getString(ARG_FIRST_STEP_CODE)
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PinCodeViewModel(params, feature.repository, firstStepCode) as T
        })[PinCodeViewModel::class.java] as PinCodeViewModel<Any?>
    }

    // The binding is held from createContentView until onDestroyView and is null outside that
    // span.
    private var viewBinding: PinCodeViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached once per instance, before any view exists, with the fragment as
        // lifecycle owner, so they work in both dialog and page mode.
        observe()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The shared flag is reset so that a close recorded for an earlier window is not taken as
        // this one's.
        userClose = false
        val view = createContentView(LayoutInflater.from(requireContext()))
        return AlertDialog.Builder(requireContext())
            .setTitle(pinCodeViewModel.params.header)
            .setView(view)
            .create()
    }

    // In dialog mode the content is already inside the AlertDialog built in onCreateDialog; in
    // page mode the same content becomes the fragment's view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (showsDialog) super.onCreateView(inflater, container, savedInstanceState) else createContentView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reached only when onCreateView returned a view, that is in page mode; dialog
        // content keeps the fragment as the lifecycle owner set in createContentView.
        viewBinding?.lifecycleOwner = viewLifecycleOwner
    }

    private fun createContentView(inflater: LayoutInflater): View {
        val binding = PinCodeViewBinding.inflate(inflater)
        viewBinding = binding
        // A non-cancelable dialog ignores back presses and outside taps, so onCancel is not called
        // and userClose stays unset.
        isCancelable = pinCodeViewModel.params.isCancelable
        // This is true when a second use case exists, which tells the view model that this entry
        // is the first of two.
        pinCodeViewModel.isFirstOfTwoSteps = confirmationUseCase != null
        binding.viewModel = pinCodeViewModel
        binding.lifecycleOwner = this
        val type = pinCodeViewModel.params.codeInputViewType
        // The when covers all three input types, so a new type must be added here. For example,
        // ACCESS_CODE_INPUT_VIEW picks the access code layout and, further down, gets the
        // max-length listener.
        binding.layoutStub.viewStub?.layoutResource = when (type) {
            CodeInputViewType.LIMITED_INPUT_VIEW -> R.layout.pin_code_bubble_limited_input_view
            CodeInputViewType.DEFAULT_INPUT_VIEW -> R.layout.pin_code_password_input_view
            CodeInputViewType.ACCESS_CODE_INPUT_VIEW -> R.layout.pin_code_access_code_input_view
        }
        // bindInputView makes the input's binding: the stub's proxy, which would bind it first, is let go
        binding.layoutStub.viewStub?.apply { setOnInflateListener(null) }?.inflate()?.let { binding.bindInputView(it, type) }
        // Only the access code view reports a full code through maxLengthReachedListener and
        // AccessCodeInputListener.
        if (type == CodeInputViewType.ACCESS_CODE_INPUT_VIEW) {
            binding.executeOnInputView<ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView> {
                maxLengthReachedListener = AccessCodeInputListener(this, this@PinCodeFragment)
            }
        }
        // Both helpers run on every content build, so their texts and listeners are set again
        // after the window is recreated.
        initCustomLink(binding)
        initPeriod(binding)
        return binding.root
    }

    private fun initCustomLink(binding: PinCodeViewBinding) {
        val title = pinCodeViewModel.params.customLinkButtonTitle
        // A null title hides the link button; a click only raises onCustomLinkButtonAction on the
        // feature, for that LiveData's observers to handle.
        binding.pinCodeCustomLinkButton.isVisible = title != null
        binding.pinCodeCustomLinkButton.text = title
        binding.pinCodeCustomLinkButton.setOnClickListener { feature.onCustomLinkButtonAction.value = Unit }
    }

    private fun initPeriod(binding: PinCodeViewBinding) {
        val period = binding.pinCodePeriod
        period.isVisible = pinCodeViewModel.params.hasPeriod
        // Without a period the row is hidden and gets no listener.
        if (!pinCodeViewModel.params.hasPeriod) return
        // The label shows the option whose minutes match the feature's current duration, and no
        // value or an unknown duration falls back to the first option. For example, 30 selects the
        // half-hour row, while 45 selects the session row, which has 0 minutes.
        val selected = PERIOD_OPTIONS.firstOrNull { it.third == feature.onPeriodChanged.value?.duration } ?: PERIOD_OPTIONS.first()
        period.text = getString(selected.first)
        period.setOnClickListener {
            PopupMenu(requireContext(), period).apply {
                // Each menu item's id is its index in PERIOD_OPTIONS, which lets the click handler
                // map the item back with PERIOD_OPTIONS[item.itemId].
                PERIOD_OPTIONS.forEachIndexed { index, option -> menu.add(0, index, index, option.second) }
                setOnMenuItemClickListener { item ->
                    val option = PERIOD_OPTIONS[item.itemId]
                    period.text = getString(option.first)
                    // Writing to the feature's LiveData shares the choice with its observers and
                    // with the next initPeriod, which reads it back for the label.
                    feature.onPeriodChanged.value = PinCodePeriod(option.third)
                    true
                }
            }.show()
        }
    }

    private fun observe() {
        // Both branches close the window first; success reports the checked value to the feature,
        // and failure is reported as a cancel, not as an error message.
        pinCodeViewModel.onResult.observe(this) { result ->
            result.onSuccess {
                dismissSelf()
                feature.onCodeChecked(it)
            }.onFailure {
                dismissSelf()
                feature.onCancel()
            }
        }
        // An error keeps the window open and only shows a popup. A confirmation mismatch gets its
        // own text, and any other error shows its message or, without one, the generic title.
        pinCodeViewModel.onError.observe(this) { error ->
            val message = if (error is PinCodeConfirmationException) {
                getString(R.string.pin_code_creation_confirmation_alert)
            } else {
                error.message ?: getString(R.string.pin_code_error_title)
            }
            SbisPopupNotification.push(requireContext(), SbisPopupNotificationStyle.ERROR, message)
        }
        // Unlike onError, this ends the flow: the window closes, the feature is told of a cancel,
        // and then the message pops up.
        pinCodeViewModel.onCloseWithError.observe(this) { error ->
            dismissSelf()
            feature.onCancel()
            SbisPopupNotification.push(
                requireContext(),
                SbisPopupNotificationStyle.ERROR,
                error.message ?: getString(R.string.pin_code_error_title)
            )
        }
        pinCodeViewModel.onConfirmationStep.observe(this) { code ->
            val confirmation = confirmationUseCase ?: return@observe
            feature.isConfirmationFlow = true
            val next = newInstance(confirmation, null, code)
            // The manager is taken while this fragment is still attached, because
            // parentFragmentManager throws once a fragment has no manager.
            val manager = parentFragmentManager
            dismissSelf()
            next.show(manager, PIN_CODE_FRAGMENT_TAG)
        }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        // Back presses and outside taps reach here, but dismissSelf does not, so only a user close
        // sets the flag.
        userClose = true
    }

    override fun onDestroyView() {
        viewBinding?.unbind()
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Закрытие пользователем (а не по результату) означает отмену ввода.
        if (userClose && !requireActivity().isChangingConfigurations) {
            // During a configuration change no cancel is sent, because the window is recreated
            // rather than closed; clearing the flag first makes one user close yield one cancel.
            userClose = false
            feature.onCancel()
        }
    }

    private fun dismissSelf() {
        // Dialog mode dismisses the dialog, and page mode removes the fragment in a transaction.
        // Both allow state loss, so a result that arrives after onSaveInstanceState still closes
        // the window.
        if (showsDialog) dismissAllowingStateLoss() else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun findFeatureOwner(): ViewModelStoreOwner {
        // The owner is the activity when there is no parent fragment, otherwise the parent itself.
        // A PinCodeHostFragment parent is skipped for its own parent or the activity; for example,
        // activity > PinCodeHostFragment > this resolves to the activity.
        val parent = parentFragment ?: return requireActivity()
        if (parent !is PinCodeHostFragment<*>) return parent
        return parent.parentFragment ?: requireActivity()
    }

    // userClose is a single process-wide flag shared by every instance and by the container cancel
    // collector, not one flag per window.
    companion object {

        /** Окно закрыто пользователем. */
        @JvmStatic
        var userClose = false

        private fun newInstance(
            useCase: PinCodeUseCase,
            confirmationUseCase: PinCodeUseCase?,
            firstStepCode: String?
        ) = PinCodeFragment().apply {
            // Null values are still put into the bundle, so getParcelable and getString later
            // return null for them.
            arguments = bundleOf(
                ARG_PIN_USE_CASE to useCase,
                ARG_PIN_CONFIRMATION_USE_CASE to confirmationUseCase,
                ARG_FIRST_STEP_CODE to firstStepCode
            )
        }

        /**
         * Показывает окно ввода кода диалогом в [fragmentManager].
         */
        fun show(
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            useCase: PinCodeUseCase,
            popoverAnchor: PinCodeAnchor?,
            confirmationUseCase: PinCodeUseCase?
        ) {
            // Nothing is shown while the activity is finishing.
            if (activity.isFinishing) return
            newInstance(useCase, confirmationUseCase, null).show(fragmentManager, PIN_CODE_FRAGMENT_TAG)
        }

        /**
         * Показывает окно ввода кода страницей в контейнере [containerId].
         */
        fun showPage(fragmentManager: FragmentManager, @IdRes containerId: Int, useCase: PinCodeUseCase, isInteractive: Boolean) {
            // With showsDialog off, onCreateView builds the content; no confirmation use case is
            // passed, so a page has a single step.
            val fragment = newInstance(useCase, null, null).apply { showsDialog = false }
            // replace removes whatever the container holds. With isInteractive the page also
            // becomes the primary navigation fragment, so back stack pops are passed to its child
            // manager first.
            fragmentManager.beginTransaction()
                .replace(containerId, fragment, PIN_CODE_FRAGMENT_TAG)
                .apply { if (isInteractive) setPrimaryNavigationFragment(fragment) }
                .commit()
        }

        /**
         * Закрывает показанное окно ввода кода.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(PIN_CODE_FRAGMENT_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
