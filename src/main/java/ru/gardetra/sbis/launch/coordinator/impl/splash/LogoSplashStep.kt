/*
 * A launch step whose screen is the launch fragment and which reports it needs showing only on the
 * first check, using a flag cleared on first read.
 */
package ru.gardetra.sbis.launch.coordinator.impl.splash

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.app_init.LaunchFragment
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.steps.AppLaunchCustomStep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Шаг запуска, показывающий экран с логотипом только один раз.
 */
internal class LogoSplashStep: AppLaunchCustomStep {
    override val id = AppLaunchStep.Id("LogoSplash")

    private var needToShow = AtomicBoolean(true)

    override fun <T> getScreen(): T where T : Fragment, T : ScreenConfiguration {
        @Suppress("UNCHECKED_CAST")
        return LaunchFragment.newInstance() as T
    }
    override suspend fun isNeedToShow(): Boolean {
        // This is an atomic read-and-clear, so concurrent first calls cannot both get true.
        return needToShow.getAndSet(false)
    }
}
