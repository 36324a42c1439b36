/*
 * Binds a PIN-setup screen to an MVI store. The renderer maps each changed model field to one
 * setter that updates the binding. Keyboard taps, the forgot-PIN button and back-step taps become
 * dispatched events. The init block wires the keyboard and four PIN slots during construction.
 * Input locking is a round trip: a locked model shows the error, and the error's completion
 * dispatches the event that asks to unlock.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.databinding.AuthLockSetPinFragmentBinding
import ru.gardetra.sbis.login.lock.utils.runVibration
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class SetPinViewImpl(
    private val binding: AuthLockSetPinFragmentBinding,
    uiConfig: GeneralAuthUiConfig,
) : BaseMviView<SetPinView.Model, SetPinView.Event>(), SetPinView {

    /**
     * Each diff entry remembers the last value of its field and calls its setter only when that
     * value changes, so a render with an unchanged title does not reset the text.
     */
    override val renderer: ViewRenderer<SetPinView.Model> = diff {
        diff(get = SetPinView.Model::title, set = ::setTitle)
        diff(get = SetPinView.Model::pinFilledCount, set = ::processPinFilledCount)
        diff(get = SetPinView.Model::isBackToPrevStepShown, set = ::processBackArrowShown)
        diff(get = SetPinView.Model::isInputLocked, set = ::processLockedInput)
        diff(get = SetPinView.Model::isToolbarShown, set = ::processToolbarVisibility)
        diff(get = SetPinView.Model::isRestoreShown, set = ::processForgotButtonVisibility)
    }

    private fun setTitle(title: String) {
        binding.authSetPinContent.authLockTitle.setText(title)
    }

    private fun processToolbarVisibility(isVisible: Boolean) {
        binding.authCommonLogoId.isVisible = isVisible
    }

    private fun processForgotButtonVisibility(isVisible: Boolean) {
        binding.authSetPinContent.authLockForgot.isVisible = isVisible
    }

    private fun processPinFilledCount(pinFilledCount: Int) {
        binding.authSetPinContent.authLockPincode.setFull(pinFilledCount)
    }

    private fun processLockedInput(isInputLocked: Boolean) {
        val authLockPincode = binding.authSetPinContent.authLockPincode
        if (isInputLocked) {
            // The callback runs when the error presentation finishes. Until then, no UnlockInput
            // is sent, so input stays locked for the whole error display.
            authLockPincode.showError {
                dispatch(SetPinView.Event.UnlockInput)
            }
            // This vibrates each time the model switches into the locked state. A switch back to
            // false needs no view work here.
            authLockPincode.context.runVibration()
        }
    }

    init {
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background =
                SbisLinearGradientDrawable.createBrandGradient(binding.root.context)
        }
        with(binding.authSetPinContent) {
            authLockForgot.setOnClickListener { onForgotPinClicked(it) }
            // The PIN indicator is sized for four digits, so pinFilledCount is expected to stay
            // within 0..4.
            authLockPincode.setCountViews(4)
            connectKeyBoardAndPin(authLockKeyboard)
            authLockPrevStepIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
        }
    }

    private fun onForgotPinClicked(view: View) {
        dispatch(SetPinView.Event.ForgotPin)
    }

    /**
     * Sets keyboard button size from real view heights, which exist only after layout. If the
     * keyboard was already laid out with no layout pending, it measures now. Otherwise it waits
     * for the first layout change.
     */
    private fun connectKeyBoardAndPin(keyBoard: LockKeyboard) {
        //Если с момента создания прошел Layout - считаем размер клавиатуры тут
        if (keyBoard.isLaidOut && !keyBoard.isLayoutRequested) {
            val viewHeight = binding.root.height
            // Example: root height 1001 gives 1001 / 2 = 500 by integer division, so a 520-pixel
            // keyboard gets small buttons. A root height of 0 means nothing is measured yet and
            // skips the resize.
            if (viewHeight > 0 && keyBoard.height >= viewHeight / 2) {
                keyBoard.setAllBtnsSize(SbisKeyboardButtonSize.S)
            }
        } else {
            //Если с момента создания Layout не прошел - слушаем
            keyBoard.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes the size check run only on the first
                    // layout, not on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    val viewHeight = binding.root.height
                    if (viewHeight > 0 && keyBoard.height >= viewHeight / 2) {
                        keyBoard.setAllBtnsSize(SbisKeyboardButtonSize.S)
                    }
                }
            })
        }
        keyBoard.onNumberClickedAction = { key ->
            dispatch(SetPinView.Event.OnKeyClicked(key))
        }
        keyBoard.onEraseClickedAction = {
            dispatch(SetPinView.Event.RemoveOneKey)
        }
        // The extra key clears the whole entered PIN rather than one digit.
        keyBoard.onExtraClickedAction = {
            dispatch(SetPinView.Event.ClearAllInput)
        }
    }

    /**
     * While the back arrow is shown, tapping the title or the arrow fully resets the state. Hiding
     * the arrow removes both listeners, so a tap on the title then does nothing.
     */
    private fun processBackArrowShown(isShown: Boolean) {
        with(binding.authSetPinContent) {
            authLockPrevStepIcon.isVisible = isShown
            if (isShown) {
                authLockTitle.setOnClickListener {
                    dispatch(SetPinView.Event.FullyResetState)
                }
                authLockPrevStepIcon.setOnClickListener {
                    dispatch(SetPinView.Event.FullyResetState)
                }
            } else {
                authLockTitle.setOnClickListener(null)
                authLockPrevStepIcon.setOnClickListener(null)
            }
        }
    }
}
