package ru.gardetra.sbis.login.screens.reg.intro.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroController
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroView

/**
 * Фабрика для создания контроллера экрана регистрации.
 */
@AssistedFactory
internal interface IntroAssistedFactory {

	/**
	 * Функция создания контроллера [IntroController].
	 *
	 * @param fragment хост-фрагмент для реализации [IntroView].
	 * @param viewFactory фабрика создания реализации [IntroView] для хост-фрагмента.
	 */
	fun inject(
		fragment: IntroFragment,
		viewFactory: (view: View) -> IntroView
	): IntroController
}
