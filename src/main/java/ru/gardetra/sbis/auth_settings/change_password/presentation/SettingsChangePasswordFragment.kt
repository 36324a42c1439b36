/*
 * Adapts the shared change-password screen for use in settings. It supplies
 * SettingsChangePasswordDelegate to handle requests, and it creates new instances with the user id
 * and config stored in their arguments. As a keyboard listener, it moves only the bottom padding
 * of the password recommendation view: on open the padding matches the keyboard height, and on
 * close it goes back to zero.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.os.Bundle

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/***
 * Экран смены пароля в настройках.
*/
class SettingsChangePasswordFragment : ChangePasswordFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * This undoes the padding added in onKeyboardOpenMeasure. Left, top and right are read back
     * from the view, so only the bottom changes.
     */
    override fun onKeyboardCloseMeasure(openingHeight: Int): Boolean {
        binding.changePasswordInputFields.passwordRecommedation.setPadding(
            binding.changePasswordInputFields.passwordRecommedation.paddingLeft,
            binding.changePasswordInputFields.passwordRecommedation.paddingTop,
            binding.changePasswordInputFields.passwordRecommedation.paddingRight,
            0
        )
        return true
    }

    /**
     * openingHeight becomes the bottom padding unchanged, so a height of 300 gives 300 pixels of
     * padding.
     */
    override fun onKeyboardOpenMeasure(openingHeight: Int): Boolean {
        binding.changePasswordInputFields.passwordRecommedation.setPadding(
            binding.changePasswordInputFields.passwordRecommedation.paddingLeft,
            binding.changePasswordInputFields.passwordRecommedation.paddingTop,
            binding.changePasswordInputFields.passwordRecommedation.paddingRight,
            openingHeight
        )
        return true
    }

    companion object {
        private const val ARG_CHANGE_PWD_CONFIG = "ARG_CHANGE_PWD_CONFIG"

        /***
         * Создание нового экемпляра фрагмента.
         * @param [userId] идентификатор профиля пользователя.
         * @param [config] настройки фрагмента.
         * */
        @JvmStatic
        fun newInstance(userId: Int, config: ChangePasswordConfig): SettingsChangePasswordFragment {
            val args = Bundle()
            args.putInt("USER_ID_ARG", userId)
            args.putParcelable(ARG_CHANGE_PWD_CONFIG, config)
            return SettingsChangePasswordFragment().apply { arguments = args }
        }
    }

    /**
     * Each call builds a new delegate from the fragment's context, and requireContext throws if
     * the fragment is not attached.
     */
    override fun getDelegate(): ChangePasswordDelegate = SettingsChangePasswordDelegate(requireContext())

    override fun onBackPressed(): Boolean {
        return false
    }
}
