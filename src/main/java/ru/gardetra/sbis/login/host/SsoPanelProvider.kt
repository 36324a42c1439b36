package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase

/**
 * Поставщик экрана выбора СУДИР-провайдера для перехода.
 *
 * @property case тип перехода.
 * @property lastProvider последний провайдер, используемый для аутентификации.
 */
internal class SsoPanelProvider(
    private val case: SsoCase,
    private val lastProvider: SsoProvider?
) : () -> Fragment {

    /**
     * Both the case and the last used provider are fixed at construction and passed unchanged to
     * the panel.
     */
    override operator fun invoke(): Fragment =
        SsoPanelFragment.create(case, lastProvider)
}
