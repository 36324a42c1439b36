/*
 * Ignores the requested class name until InitToolsHolder reports Initialized, so every fragment
 * the system recreates on restore comes back as a LaunchFragment placeholder; after that, normal
 * reflective instantiation by class name resumes.
 */
package ru.gardetra.sbis.app_init

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized

/**
 * Фабрика фрагментов для восстановления приложения.
 * Пока приложение не проинициализировано - создаётся фрагмент-заглушка LaunchFragment.
 */
internal class ReplaceAllFragmentsFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return if (InitToolsHolder.appInitializationState != Initialized) {
            LaunchFragment()
        } else {
            super.instantiate(classLoader, className)
        }
    }
}
