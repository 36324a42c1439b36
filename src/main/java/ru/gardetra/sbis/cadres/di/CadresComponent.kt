/*
 * Declares the cadres Dagger component, which depends on CommonSingletonComponent, installs
 * CadresModule and exposes contexts, network utilities and CadresFeature.
 */
package ru.gardetra.sbis.cadres.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Интерфейс dagger-компонента кадров.
 */
@CadresScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ],
    modules = [
        CadresModule::class
    ]
)
/**
 * CadresFeature is bound under CadresScope, so one component instance returns the same feature
 * object.
 */
interface CadresComponent {

    /**
     * Изолированный контекст приложения.
     */
    fun getThemedContext(): SbisThemedContext

    /**
     * Контекст приложения.
     */
    fun context(): Context

    /**
     * [NetworkUtils].
     */
    fun getNetworkUtils(): NetworkUtils

    /**
     * [CadresFeature].
     */
    fun cadresFeature(): CadresFeature
}
