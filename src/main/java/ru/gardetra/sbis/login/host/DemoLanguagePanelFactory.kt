/*
 * Creates the language panel for the captured demo application id.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

internal class DemoLanguagePanelFactory(
    private val feature: LanguageFeature?,
    private val demoApplicationId: String
) : () -> Fragment {

    /**
     * feature must be non-null here, or a NullPointerException is thrown.
     */
    override fun invoke(): Fragment = feature!!.createPanelLanguageFragment(demoApplicationId)
}
