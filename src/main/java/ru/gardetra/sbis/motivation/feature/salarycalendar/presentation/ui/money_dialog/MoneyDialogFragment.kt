/*
 * Shows a dialog where the user enters an advance amount, then plays a confirmation animation and
 * closes itself. onCreate injects the view model through Dagger, using the dialog data from the
 * arguments, so arguments must be set before the fragment is created. onViewCreated sizes the
 * window, attaches a text watcher and a focus listener to the amount field, and prefills it.
 * View-model events either dismiss the dialog or start the completion animation. The
 * successfulCompletionAborted flag in the view model lets onResume restart an animation that
 * onPause cancelled.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.google.android.material.animation.AnimationUtils
import javax.inject.Inject
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentGetMoneyDialogBinding
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di.DaggerGetPrePaymentDialogComponent
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.getSalaryCalendarFragmentComponent
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

/**
 * Класс, представляющий вью для ввода суммы и отображения анимации подтверждения заявки на получение аванса
 */
internal class MoneyDialogFragment : AppCompatDialogFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so every access is null-safe and does
     * nothing once the view is gone.
     */
    private var binding: MotivationFragmentGetMoneyDialogBinding? = null

    /**
     * Holds the running completion fade, so onPause can cancel it; it is cleared when the fade
     * ends and when the view is destroyed.
     */
    private var currentAnimator: ViewPropertyAnimator? = null

    @Inject
    internal lateinit var viewModel: MoneyDialogViewModel

    private var textFocusListener: View.OnFocusChangeListener? = null
    private var textWatcher: TextWatcher? = null

    /**
     * Falls back to PrePaymentDialogData.EMPTY when there are no arguments or no value under the
     * key. Any other type stored under the key throws ClassCastException.
     */
    private val prePaymentDialogData: PrePaymentDialogData by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(EXTRA_DIALOG_DATA) ?: PrePaymentDialogData.EMPTY
        if (value !is PrePaymentDialogData) {
            throw ClassCastException("Property $EXTRA_DIALOG_DATA has different class type")
        }
        value
    }

    /**
     * Закрывает диалог после успешного завершения и сбрасывает признак прерванного завершения
     */
    private val successDismissCallback = Runnable {
        dismissAllowingStateLoss()
        // The flag is cleared only here, after the dialog is dismissed. If the dialog pauses
        // before this runs, the flag stays true and onResume replays the completion.
        viewModel.successfulCompletionAborted = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which binds viewModel into the layout. It reads
        // prePaymentDialogData, so the arguments must already hold the dialog data.
        DaggerGetPrePaymentDialogComponent.factory()
            .create(this, prePaymentDialogData, getSalaryCalendarFragmentComponent(this))
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a context built from the motivationTheme attribute and the
        // MotivationCommonLight style, not with requireContext() directly.
        val touchProcessingThemeContext = ThemeContextBuilder(
            requireContext(),
            this,
            ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
            ru.gardetra.sbis.motivation_common.R.style.MotivationCommonLight
        ).build()
        val layoutInflater = LayoutInflater.from(touchProcessingThemeContext)
        val viewBinding = MotivationFragmentGetMoneyDialogBinding.inflate(layoutInflater, container, false)
            .apply {
                binding = this
                // Ties data-binding observation in the layout to the view lifecycle rather than
                // the fragment lifecycle.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MoneyDialogFragment.viewModel
            }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are detached before binding is nulled, so the edit text keeps no reference to
        // this fragment's callbacks after the view is destroyed.
        binding?.motivationDialogGetPrepaymentInputEdittext?.removeTextChangedListener(textWatcher)
        binding?.motivationDialogGetPrepaymentInputEdittext?.onFocusChangeListener = null
        binding = null
        currentAnimator = null
        textWatcher = null
        textFocusListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // On phones the window spans the full width, and the root gets an Offset.M margin on
            // both sides. On tablets the window keeps its default size.
            if (!isTablet) {
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                binding?.apply {
                    with(root) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        val margin = Offset.M.getDimenPx(root.context)
                        layoutParams.marginStart = margin
                        layoutParams.marginEnd = margin
                        root.layoutParams = layoutParams
                    }
                }
            }
        }
        ThemeUtil.obtainThemeAttrsAndMerge(
            requireContext(),
            ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
            ru.gardetra.sbis.motivation_common.R.style.MotivationThemeLight
        )

        observeViewModel()

        // Валидирует введённую сумму и переключает кнопку очистки и доступность кнопки получения
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit clears the error message. A non-empty amount shows the clear button and
            // enables the get button. An empty amount hides the clear button with INVISIBLE, so
            // the layout does not shift, and disables the get button.
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                validateInputSum(s)
                viewModel.amount = s
                viewModel.validateErrorMessage.set("")
                val hasText = s.isNotEmpty()
                val clearValue = binding?.motivationDialogGetClearValue
                if (hasText) {
                    val themeResId: Int = ru.gardetra.sbis.motivation.R.style.MotivationUnitAppearance_MoneyDialog
                    // For example, "1500.50" has its dot at index 4, so the span styles ".50".
                    setSpanForMoneyFraction(requireContext(), s, themeResId)
                    clearValue?.visibility = View.VISIBLE
                    viewModel.unlockedGetButton.set(true)
                } else {
                    clearValue?.visibility = View.INVISIBLE
                    viewModel.unlockedGetButton.set(false)
                }
            }
        }

        // При получении фокуса дробная часть суммы убирается, при потере фокуса возвращается и выделяется стилем
        textFocusListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (v is AppCompatEditText) {
                    val amountEditable = v.text
                    // The watcher is detached while the fraction is removed or restored. Otherwise
                    // these programmatic edits would re-run validation, reset the error message
                    // and reach the view model as user input.
                    binding?.motivationDialogGetPrepaymentInputEdittext?.removeTextChangedListener(textWatcher)
                    if (hasFocus) {
                        viewModel.validateInputSumVM.removeMoneyFractionFromScreen(amountEditable)
                    } else {
                        viewModel.validateInputSumVM.returnMoneyFractionToScreen(amountEditable)
                        val themeResId: Int = ru.gardetra.sbis.motivation.R.style.MotivationUnitAppearance_MoneyDialog
                        setSpanForMoneyFraction(requireContext(), amountEditable, themeResId)
                    }
                    binding?.motivationDialogGetPrepaymentInputEdittext?.addTextChangedListener(textWatcher)
                }
            }

        binding?.motivationDialogGetPrepaymentInputEdittext?.onFocusChangeListener = textFocusListener
        binding?.motivationDialogGetPrepaymentInputEdittext?.addTextChangedListener(textWatcher)
        // The watcher is attached one line earlier, so setting this text runs validation, the
        // fraction span and the button state for the prefilled amount.
        binding?.motivationDialogGetPrepaymentInputEdittext?.text = Editable.Factory.getInstance()
            .newEditable(
                viewModel.getFormattedAmount(prePaymentDialogData.mayBeRequested).replace(" ", "")
            )

        binding?.motivationDialogGetClearValue?.setOnClickListener {
            binding?.motivationDialogGetClearValue?.visibility = View.INVISIBLE
            // Setting the text to null makes the watcher see an empty amount, which disables the
            // get button.
            binding?.motivationDialogGetPrepaymentInputEdittext?.text = null
        }
    }

    /**
     * Подписывается на события вью-модели: закрытие по отмене и команды роутера
     */
    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so dismiss
        // is not called on a dialog without a view.
        viewModel.dismissByCancel.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.routerCommand.observe(viewLifecycleOwner) { command ->
            handleRouterCommand(command)
        }
    }

    /**
     * Обрабатывания команду роутера
     */
    private fun handleRouterCommand(command: GetPrePaymentDialogRouter.RouterCommand) {
        when (command) {
            GetPrePaymentDialogRouter.RouterCommand.DISMISS -> dismiss()
            GetPrePaymentDialogRouter.RouterCommand.SHOW_COMPLETE_AND_CLOSE -> showCompleteAndClose()
        }
    }

    /**
     * Устанавливает отображаемый стиль для дробной части
     */
    private fun setSpanForMoneyFraction(
        context: Context,
        amountEditable: Editable?,
        @StyleRes themeResId: Int,
    ) {
        // lastIndexOf returns -1 when there is no dot. Together with the dotIndex > 0 check, "100"
        // (-1) and ".5" (0) get no span.
        val dotIndex: Int? = amountEditable?.lastIndexOf(FRACTION_DIVIDER)
        val textAppearanceSpan = TextAppearanceSpan(
            context,
            themeResId,
        )
        if (amountEditable != null && dotIndex != null && dotIndex > 0) {
            amountEditable.setSpan(
                textAppearanceSpan,
                dotIndex,
                amountEditable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling may end the animation and make its end listener post the dismiss callback.
        // Removing callbacks after the cancel also drops such a post. The flag stays true, so
        // onResume starts the completion again.
        currentAnimator?.cancel()
        binding?.motivationDialogGetMoney?.clearAnimation()
        binding?.motivationDialogGetMoneyOnWay?.clearAnimation()
        view?.removeCallbacks(successDismissCallback)
    }

    override fun onResume() {
        super.onResume()
        // A true flag means completion started but the delayed dismiss never ran. The animation is
        // replayed from the beginning.
        if (viewModel.successfulCompletionAborted) {
            showCompleteAndClose()
        }
    }

    /**
     * Запускает анимацию завершения с исчезающей формой для ввода суммы и изменением надписи
     */
    private fun showCompleteAndClose() {
        // The flag is set before anything else, so a pause at any later point, during the fade or
        // during the delay, leads to a replay.
        viewModel.successfulCompletionAborted = true
        binding?.apply {
            motivationDialogGetMoney.visibility = View.INVISIBLE
            motivationDialogGetMoneyOnWay.alpha = 0f
            motivationDialogGetMoneyOnWay.visibility = View.VISIBLE
            // A 500 ms fade-in followed by the 1000 ms delay in the end listener keeps the
            // confirmation on screen for about 1.5 s before the dialog closes.
            currentAnimator = motivationDialogGetMoneyOnWay.animate()
                .alpha(1f)
                .setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                        // Posting on the view lets onPause cancel the pending dismiss with
                        // removeCallbacks. If the view is already gone, nothing is posted.
                        view?.postDelayed(successDismissCallback, 1000L)
                    }
                })
        }
    }

    /**
     * Валидирует введенную пользователем сумму
     */
    private fun validateInputSum(amountEditable: Editable?) {
        // The view model's validation may rewrite the editable. Detaching the watcher keeps those
        // rewrites from re-entering afterTextChanged in a loop.
        binding?.motivationDialogGetPrepaymentInputEdittext?.removeTextChangedListener(textWatcher)
        viewModel.validateInputSumVM.validateInputSum(amountEditable)
        binding?.motivationDialogGetPrepaymentInputEdittext?.addTextChangedListener(textWatcher)
    }

    companion object {

        /**
         * The argument key that newDialogInstance writes and the prePaymentDialogData delegate
         * reads.
         */
        private const val EXTRA_DIALOG_DATA = "MoneyDialogFragment.EXTRA_DIALOG_DATA"

        private const val FRACTION_DIVIDER = '.'

        /**
         * The dialog data goes into arguments, which the framework restores after recreation, so
         * onCreate can inject with the same data again.
         */
        fun newDialogInstance(dialogData: PrePaymentDialogData): MoneyDialogFragment {
            val args = Bundle().apply {
                putParcelable(EXTRA_DIALOG_DATA, dialogData)
            }
            return MoneyDialogFragment().apply {
                arguments = args
            }
        }
    }

}
