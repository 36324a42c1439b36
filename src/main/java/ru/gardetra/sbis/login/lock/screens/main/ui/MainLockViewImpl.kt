/*
 * Shows a PIN lock screen under MVIKotlin: model changes are drawn onto the bound views, and
 * keyboard and button taps become MainLockView events. The renderer compares each model field with
 * the last rendered one and calls only the handler for fields that changed. The init block sets up
 * the layout once: gradient, header, list spacing, PIN indicator size and keyboard callbacks. The
 * isSingleUserMode flag, fixed at construction, picks which of two user views the selected-user
 * and shape handlers fill, and hides the other. Trace sections wrap init and the heavier handlers
 * so they show up in system traces.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.tracing.Trace
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.databinding.AuthLockMainFragmentBinding
import ru.gardetra.sbis.login.lock.utils.configureLockHeaderMargin
import ru.gardetra.sbis.login.lock.utils.reduceMarginEndIfNotFits
import ru.gardetra.sbis.login.lock.utils.runVibration
import ru.gardetra.sbis.login.lock.utils.setConstraintLayoutWidth
import ru.gardetra.sbis.login.lock.utils.textOrGone
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard

/**
 *  Implementation of MainLockView
 *
 * @param binding       view binding for auth_lock_main_fragment
 * @param isSingleUserMode user limit with 1 people
 * @param uiConfig common ui config
 *
 */
class MainLockViewImpl(
    private val binding: AuthLockMainFragmentBinding,
    private val isSingleUserMode: Boolean,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<MainLockView.Model, MainLockView.Event>(), MainLockView {

    /**
     * Each nested diff block runs only when its selector returns a value that differs from the one
     * last rendered, so an unchanged field causes no view work.
     */
    override val renderer: ViewRenderer<MainLockView.Model> = diff {
        // The count goes straight to the PIN indicator, which init sized to PIN_LENGTH cells.
        diff({ it.pinFilledCount }) { count ->
            binding.authLockPincode.setFull(count)
        }
        diff({ it.extraButtonMode }) { mode ->
            binding.authLockKeyboard.extraButtonMode = mode
        }
        diff({ it.isPinRestoreShown }) { isPinRestoreShown ->
            with(binding) {
                authLockForgot.isVisible = isPinRestoreShown
            }
        }
        // This runs only on a change, and processLockedInput acts only on true. Going back to
        // false does nothing here; the unlock comes from the UnlockInput event that the error
        // callback sends.
        diff({ it.isInputLocked }) { isInputLocked ->
            processLockedInput(isInputLocked)
        }
        // A null user is passed through, but the handler returns early, so the user shown before
        // stays on screen.
        diff({ it.selectedUser }) { selectedUser ->
            processSelectedUser(selectedUser)
        }
        diff({ it.otherUsers }) { otherUsers ->
            processOtherUsers(otherUsers)
        }
        diff({ it.selectedUserShape }) { shape ->
            processSelectedUserShape(shape)
        }
    }

    init {
        // Trace.beginSection must be paired with endSection on the same thread. The finally block
        // closes the section even if setup throws.
        Trace.beginSection(TAG_INIT_VIEW)
        try {
            val context = binding.root.context
            val xsIndent = Offset.XS.getDimenPx(context)
            // If the config disables the gradient, the layout's own background is left as it is.
            if (uiConfig.isGradientEnabled) {
                binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
            }

            binding.authLockUsersList.addItemDecoration(LinearSpaceItemDecoration(xsIndent))
            binding.authLockHeader.content = SbisTopNavigationContent.Logo()
            binding.authLockForgot.setOnClickListener {
                dispatch(MainLockView.Event.ForgotPin)
            }
            // The indicator gets its cell count before any render sets the filled count.
            binding.authLockPincode.setCountViews(PIN_LENGTH)

            connectKeyBoardAndPin(binding.authLockKeyboard)

            binding.authLockHeader.configureLockHeaderMargin(context)
            reduceMarginEndIfNotFits(binding.authLockPinContainer, binding.authLockContent)
        } finally {
            Trace.endSection()
        }
    }

    private fun connectKeyBoardAndPin(keyboard: LockKeyboard) {
        // The flag skips adding a layout listener when the keyboard's size can already be read.
        var needAddLayoutListener = true

        // Shrinks the keyboard buttons when the keyboard takes at least half of the screen height
        val onLayoutChangeRunnable = Runnable {
            val mainViewHeight = binding.root.height
            // A root height of 0 means it has not been measured yet, so the check is skipped. For
            // example, with a root of 1200 px and a keyboard of 650 px, 650 >= 600 and the buttons
            // switch to size S; a 500 px keyboard keeps its size.
            if (mainViewHeight > 0 && keyboard.height >= mainViewHeight / 2) {
                keyboard.setAllBtnsSize(SbisKeyboardButtonSize.S)
            }
        }
        // A keyboard that is laid out with no layout pending has a valid height, so the check can
        // run at once. Otherwise it waits for the next layout pass.
        if (keyboard.isLaidOut && !keyboard.isLayoutRequested) {
            onLayoutChangeRunnable.run()
            needAddLayoutListener = false
        }
        if (needAddLayoutListener) {
            keyboard.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before running the check, so the check runs
                    // once, on the first layout. Later resizes do not shrink or restore the
                    // buttons.
                    v?.removeOnLayoutChangeListener(this)
                    onLayoutChangeRunnable.run()
                }
            })
        }

        keyboard.onNumberClickedAction = { symbol ->
            dispatch(MainLockView.Event.OnKeyClicked(symbol))
        }
        keyboard.onEraseClickedAction = {
            dispatch(MainLockView.Event.RemoveOneKey)
        }
        // CROSS clears all entered digits. Every other mode is treated as the biometric button.
        keyboard.onExtraClickedAction = { mode ->
            when (mode) {
                ExtraButtonMode.CROSS -> {
                    dispatch(MainLockView.Event.ClearAllInput)
                }
                else -> {
                    dispatch(MainLockView.Event.OnBioClicked)
                }
            }
        }
    }

    private fun processLockedInput(isInputLocked: Boolean) {
        with(binding.authLockPincode) {
            if (isInputLocked) {
                // showError gets a callback that sends UnlockInput. The vibration starts right
                // away, alongside the error.
                showError {
                    dispatch(MainLockView.Event.UnlockInput)
                }
                context.runVibration()
            }
        }
    }

    private fun processOtherUsers(otherUsers: Plain) {
        Trace.beginSection(TAG_OTHERS_USERS)
        try {
            binding.authLockUsersList.run {
                setListData(otherUsers)
                // The background is set back to transparent after every list update.
                setBackgroundColor(Color.TRANSPARENT)
            }
        } finally {
            Trace.endSection()
        }
    }

    private fun processSelectedUser(selectedUser: PersonHelloData?) {
        selectedUser ?: return
        Trace.beginSection(TAG_SELECTED_USER)
        try {
            // Single-user mode fills authLockUserSingle and hides the authLockUser block, and the
            // other mode does the reverse. This leaves one user view visible at a time.
            if (isSingleUserMode) {
                with(binding.authLockUserSingle) {
                    personHelloData = selectedUser
                    val backgroundColor = BackgroundColor.DEFAULT.getValue(context)
                    // All three theme colors come from the default background color, so dominant
                    // and complimentary are the same value.
                    setZenTheme(
                        ZenThemeModel(
                            elementsColors = ZenThemeElementsColors.getColors(backgroundColor),
                            dominantColor = backgroundColor,
                            complimentaryColor = backgroundColor
                        )
                    )
                    val isTabletInPortrait = DeviceConfigurationUtils.isTablet(context) &&
                            !DeviceConfigurationUtils.isLandscape(context)
                    // Only a tablet in portrait gets a wrap-content width; every other
                    // configuration keeps the width from the layout.
                    if (isTabletInPortrait) {
                        setConstraintLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
                binding.authLockUser.root.isVisible = false
            } else {
                with(binding.authLockUser) {
                    // The first argument is null, and the initials stub takes the last name first,
                    // then the first name.
                    val personData = PersonData(
                        null,
                        selectedUser.photoUrl,
                        InitialsStubData.createByNameParts(
                            selectedUser.lastName,
                            selectedUser.firstName
                        )
                    )
                    authLockImage.setData(personData)
                    authLockFirstName.textOrGone(selectedUser.firstName)
                    authLockSecondName.textOrGone(selectedUser.lastName)
                }
                binding.authLockUserSingle.isVisible = false
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The shape goes to the same view that processSelectedUser fills for the current mode.
     */
    private fun processSelectedUserShape(shape: Shape) {
        if (isSingleUserMode) {
            binding.authLockUserSingle.personShape = shape
        } else {
            binding.authLockUser.authLockImage.shape = shape
        }
    }

    private companion object {

        /**
         * This is the number of indicator cells set in init.
         */
        const val PIN_LENGTH = 4

        /**
         * These are the section names passed to Trace, one for each traced block.
         */
        const val TAG_INIT_VIEW = "MainLockViewImpl#init"
        const val TAG_SELECTED_USER = "MainLockViewImpl#processSelectedUser"
        const val TAG_OTHERS_USERS = "MainLockViewImpl#processOtherUsers"
    }

}
