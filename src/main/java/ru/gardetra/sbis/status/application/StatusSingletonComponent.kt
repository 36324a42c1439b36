/*
 * A Dagger component scoped with PerApp that has no modules of its own, so every getter below is
 * served from the provision methods of BusinessComponent, the only component it depends on. Code
 * outside the component reaches it through fromContext.
 */
package ru.gardetra.sbis.status.application

import android.content.Context

import dagger.Component

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.status.ActivityStatusPlugin
import ru.gardetra.sbis.status.domain.assembly.BusinessComponent
import ru.gardetra.sbis.status.presentation.modules.userstatus.assembly.PresentationComponents
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@PerApp
@Component(dependencies = [BusinessComponent::class])
internal abstract class StatusSingletonComponent {

    /**
     * fromContext never reads its Context argument; it returns the instance held by
     * ActivityStatusPlugin.
     */
    internal companion object {

        /**
         * Предоставляет [StatusSingletonComponent], зависящую от базовой.
         *
         * @return Синглтон-компонент из плагина
         */
        @JvmStatic
        fun fromContext(context: Context): StatusSingletonComponent =
            ActivityStatusPlugin.statusSingletonComponent
    }

    /**
     * Dagger generates the bodies of these getters. Returning a type that BusinessComponent does
     * not expose fails code generation at build time.
     */
    internal abstract fun getStatusDataSource(): StatusDataSource

    internal abstract fun getNetworkUtils(): NetworkUtils

    internal abstract fun getLoginInterface(): LoginInterface

    internal abstract fun getFeatureService(): UniversalFeatureToggleService

    internal abstract fun getStatusChooserFragmentProvider(): StatusChooserFragmentProvider

    internal abstract fun getPresentationComponents(): PresentationComponents
}
