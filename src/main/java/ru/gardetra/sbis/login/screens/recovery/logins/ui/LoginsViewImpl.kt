/*
 * Shows the recovered logins so one can be picked, then reports the pick when the button is
 * clicked. Up to three logins are shown as a radio group and more as a number picker, with only
 * one of the two visible. Both controls write into selectedLogin, which starts at the first login.
 * The button dispatches a ChangeLoginClick carrying whatever selectedLogin holds at that moment.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui

import android.view.View
import android.widget.NumberPicker
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.login.databinding.AuthRecoveryLoginsFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

internal class LoginsViewImpl(
    binding: AuthRecoveryLoginsFieldBinding,
    loginList: List<UserInfo>
) : BaseMviView<LoginsView.Model, LoginsView.Event>(), LoginsView {

    /**
     * Текущий выбранный логин.
     */
    private var selectedLogin: UserInfo = loginList.first()

    /**
     * loginList must not be empty, because first() throws on an empty list, both here and in the
     * radio group setup.
     */
    init {
        // With 3 logins the radio group is used; with 4 or more, the picker.
        if (loginList.size <= SHORT_LOGIN_LIST_MAX_SIZE) {
            with(binding) {
                with(authRecoveryLoginsPicker) {
                    visibility = View.GONE
                }
                with(authRecoveryLoginsGroup) {
                    visibility = View.VISIBLE
                    items = loginList.map { it.toRadioItem() }
                    // Starts on the same login as selectedLogin, so the control and the field
                    // agree before any change.
                    selectedKey = loginList.first().id.toString()
                    // Keys are ids turned into strings by toRadioItem, so key.toInt() recovers the
                    // id and the lookup finds that user.
                    onSelectedKeyChanged = { key ->
                        selectedLogin = loginList.firstOrNull { it.id == key.toInt() }!!
                    }
                }
            }
        } else {
            with(binding) {
                with(authRecoveryLoginsGroup) {
                    visibility = View.GONE
                }
                with(authRecoveryLoginsPicker) {
                    visibility = View.VISIBLE
                    minValue = 0
                    // Picker values map directly to list positions; for example, 5 logins give the
                    // range 0..4.
                    maxValue = loginList.size.dec()
                    // Each index shows its login text instead of a number.
                    displayedValues = loginList.map { it.login }.toTypedArray()
                    setOnValueChangedListener { _, _, newVal ->
                        selectedLogin = loginList[newVal]
                    }
                }
            }
        }
        binding.authRecoveryLoginsButton.setOnClickListener {
            // If neither control was touched, this sends the first login.
            dispatch(LoginsView.Event.ChangeLoginClick(selectedLogin))
        }
    }

    /**
     * Сконвертировать текущий [UserInfo] в [SbisRadioGroupItem].
     */
    private fun UserInfo.toRadioItem(): SbisRadioGroupItem =
        SbisRadioGroupItem(id = id.toString(), content = SbisRadioGroupContent.Default(text = login))

    private companion object {

        /**
         * Максимально допустимый размер списка логинов, для которого используется [SbisRadioGroupView].
         * В случае превышения списка этого размера, будет использоваться [NumberPicker]
         */
        const val SHORT_LOGIN_LIST_MAX_SIZE = 3
    }
}
