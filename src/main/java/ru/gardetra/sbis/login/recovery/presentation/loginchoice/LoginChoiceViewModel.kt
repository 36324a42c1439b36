/*
 * Drives the screen where the user picks which account to recover from a list of user infos. With
 * three or fewer entries it fills up to three radio-button slots, each with a text, a visibility
 * flag and a checked flag. With more entries it fills a picker with every login and an index range
 * instead. Checking a slot or moving the picker writes the matching list entry into selectedLogin,
 * which the recover action passes to the router's new-password screen. selectedLogin is assigned
 * only when the list has at least one entry.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

/**
 * Вью-модель компонента выбора аккаунта для восстановления пароля.
 *
 * @param loginList список аккаунтов, привязанных к номеру телефона
 * @param router роутер между экранами
 */
internal class LoginChoiceViewModel @Inject constructor(
    loginList: List<UserInfo>,
    router: HostRouter
) : ViewModel() {

    /**
     * Выбранный аккаунт в одном из полей ввода.
     */
    lateinit var selectedLogin: UserInfo

    val loginFirst = ObservableString()
    val loginFirstVisible = ObservableBoolean()
    /**
     * Setting true stores loginList[0]; setting false leaves selectedLogin unchanged, so the slot
     * set to true most recently decides the choice.
     */
    val loginFirstChecked = object : ObservableBoolean() {
        override fun set(value: Boolean) {
            super.set(value)
            if (value) {
                selectedLogin = loginList[0]
            }
        }
    }

    val loginSecond = ObservableString()
    val loginSecondVisible = ObservableBoolean()
    /**
     * Same pattern for index 1; this slot is made visible only when the list has a second entry.
     */
    val loginSecondChecked = object : ObservableBoolean() {
        override fun set(value: Boolean) {
            super.set(value)
            if (value) {
                selectedLogin = loginList[1]
            }
        }
    }

    val loginThird = ObservableString()
    val loginThirdVisible = ObservableBoolean()
    /**
     * Same pattern for index 2, made visible only when a third entry exists.
     */
    val loginThirdChecked = object : ObservableBoolean() {
        override fun set(value: Boolean) {
            super.set(value)
            if (value) {
                selectedLogin = loginList[2]
            }
        }
    }

    val radioButtonLayoutVisible = ObservableBoolean()

    /**
     * The picker bounds are indices into loginList, so five logins give the range 0..4.
     */
    val loginPickerMinSize = ObservableInt()
    val loginPickerMaxSize = ObservableInt()
    val loginPickerValues = ObservableField<List<String>>()
    val loginPickerLayoutVisible = ObservableBoolean()

    /**
     * The picker reports a position, which is used directly as a loginList index within the range
     * set in init.
     */
    val pickerValueChangedAction: (Int) -> Unit = {
        selectedLogin = loginList[it]
    }
    val leftPanelAction: () -> Unit = {
        router.navigateBack()
    }
    /**
     * Reads selectedLogin when the action runs, so it uses whichever slot or picker value was set
     * last.
     */
    val recoverAction: () -> Unit = {
        router.showNewPasswordScreen(selectedLogin)
    }

    init {
        // До трёх аккаунтов показываются переключателями, больше — списком выбора
        if (loginList.size <= 3) {
            radioButtonLayoutVisible.set(true)
            loginPickerLayoutVisible.set(false)

            loginList.forEachIndexed { index, userInfo ->
                when (index) {
                    // The first entry is preselected, both in selectedLogin and as the checked
                    // radio button.
                    0 -> {
                        selectedLogin = userInfo
                        loginFirst.set(userInfo.login)
                        loginFirstChecked.set(true)
                        loginFirstVisible.set(true)
                    }
                    1 -> {
                        loginSecond.set(userInfo.login)
                        // Later slots start unchecked, and setting false does not touch
                        // selectedLogin.
                        loginSecondChecked.set(false)
                        loginSecondVisible.set(true)
                    }
                    2 -> {
                        loginThird.set(userInfo.login)
                        loginThirdChecked.set(false)
                        loginThirdVisible.set(true)
                    }
                }
            }
        } else {
            radioButtonLayoutVisible.set(false)
            loginPickerLayoutVisible.set(true)

            // The picker starts on the first login; with four logins the range is 0..3 and the
            // values are their logins in list order.
            selectedLogin = loginList[0]
            loginPickerMinSize.set(0)
            loginPickerMaxSize.set(loginList.lastIndex)
            loginPickerValues.set(loginList.map { it.login })
        }
    }
}
