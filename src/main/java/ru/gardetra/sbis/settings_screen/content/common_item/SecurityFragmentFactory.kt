package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature

/**
 * Фабрика для создания фрагмента управления настройками безопасности
 * по действию нажатия на элемент настроек.
 */
class SecurityFragmentFactory(
    private val feature: AuthSettingsFeature,
    private val withChangePassword: Boolean
) : (Context, Boolean) -> Fragment {
    /**
     * withChangePassword is fixed per factory; only init varies per call, and context is unused.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        feature.getSecurityFragment(init, withChangePassword)
}
