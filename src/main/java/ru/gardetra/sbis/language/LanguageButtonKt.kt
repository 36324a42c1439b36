@file:JvmName("LanguageButtonKt")

package ru.gardetra.sbis.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * @SelfDocumented
 */
internal fun createChangeLanguageFragment(
    context: Context,
    isFullScreen: Boolean
): Fragment =
        LanguageProvider.get(context)?.createChangeLanguageFragment(
            isFullScreen
        ) ?: LanguagesFragment.newInstance(isFullScreen)
