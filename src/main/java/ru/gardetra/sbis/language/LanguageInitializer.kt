package ru.gardetra.sbis.language

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Инициализация кнопки языка: в экстра поле показывается название текущего языка.
 */
internal class LanguageInitializer : Initialize<ButtonView> {

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        // Наблюдение привязано к lifecycleOwner и снимается вместе с ним.
        LanguagePlugin.languageComponent.interactor.getLangNameLiveData()
            .observe(lifecycleOwner, ShowExtraCallback(view))
    }
}
