/*
 * Defers building the demo languages panel until invoked, passing the captured language list to
 * DemoLanguagesPanel.createPanel.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.login.screens.mainscreen.ui.demo.DemoLanguagesPanel

internal class DemoLanguagesPanelFactory(
    private val languages: List<LangInfo>
) : () -> Fragment {

    override fun invoke(): Fragment = DemoLanguagesPanel.createPanel(languages)
}
