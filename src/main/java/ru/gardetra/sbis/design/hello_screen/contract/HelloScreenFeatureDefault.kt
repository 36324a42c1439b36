/*
 * Implements the launch step for the "account connection" mini-app: it has a fixed step id, asks
 * the injected interactor whether the screen should be shown, and creates a new
 * HelloScreenFragment as the screen. The class keeps no state of its own.
 */
package ru.gardetra.sbis.design.hello_screen.contract

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.design.hello_screen.HelloScreenFragment
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature

/**
 * Реализация "фичи" мини-приложения "Подключение аккаунта".
 */
internal class HelloScreenFeatureDefault @Inject constructor(
    private val helloScreenInteractor: HelloScreenFeatureInteractor
) : HelloScreenFeature {

    /**
     * Идентификатор фичи.
     */
    override val id: AppLaunchStep.Id = AppLaunchStep.Id("HelloScreenStep")

    /**
     * Возвращает флаг необходимости показа экрана.
     */
    override suspend fun isNeedToShow(): Boolean {
        // The decision comes entirely from the interactor, and it is asked again on each call.
        return helloScreenInteractor.canShow()
    }

    /**
     * Возвращает [Fragment] экрана.
     */
    override fun <T> getScreen(): T
            where T : Fragment, T : ScreenConfiguration {
        // A new fragment is created on every call. Because of type erasure the cast to T is not
        // checked here, so the caller's T must be a type that HelloScreenFragment actually is.
        @Suppress("UNCHECKED_CAST")
        return HelloScreenFragment() as T
    }
}
