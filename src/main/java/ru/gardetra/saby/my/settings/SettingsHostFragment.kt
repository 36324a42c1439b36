/*
 * Settings host fragment whose code here only carries the back-button flag. newInstance stores the
 * flag in the arguments, and createMasterFragment passes it on to the master fragment.
 */
package ru.gardetra.saby.my.settings

import android.os.Bundle
import ru.gardetra.sbis.base_app_components.settings.BaseSettingsHostFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper

private const val SETTINGS_HOST_SHOW_BACK_BTN = "SETTINGS_HOST_SHOW_BACK_BTN"

/**
 * Экран отображения настроек.
 */
class SettingsHostFragment : BaseSettingsHostFragment(), AdjustResizeHelper.KeyboardEventListener {
    companion object {
        /**
         * Создает новый экземпляр фрагмента с настройками.
         * @param showBackButton флаг, указывающий, нужно ли показывать кнопку "Назад".
         * @return новый экземпляр [SettingsHostFragment].
         */
        fun newInstance(showBackButton: Boolean): SettingsHostFragment {
            val fragment = SettingsHostFragment()
            val args = Bundle().apply {
                putBoolean(SETTINGS_HOST_SHOW_BACK_BTN, showBackButton)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the host's own argument, so the host must be created through newInstance.
     * requireArguments throws when no arguments were set.
     */
    override fun createMasterFragment(): MasterContainerFragment {
        return MasterContainerFragment.newInstance(
            requireArguments().getBoolean(
                SETTINGS_HOST_SHOW_BACK_BTN
            )
        )
    }
}
