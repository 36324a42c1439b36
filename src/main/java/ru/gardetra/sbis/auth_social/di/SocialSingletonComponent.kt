/*
 * The Dagger component for social authorization, scoped PerApp so the scoped bindings from
 * SocialModule are shared within one component instance. Its factory binds the context, the
 * host-change provider and the network utilities as given instances. It exposes the feature and
 * fills the injected fields of SocnetManagerImpl.
 */
package ru.gardetra.sbis.auth_social.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.SocialFeatureImpl
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider

@Component(
    modules = [
        SocialModule::class,
    ]
)
@PerApp
internal interface SocialSingletonComponent {
    val context: Context
    val feature: SocialFeatureImpl
    val onHostChangedEventProvider: OnHostChangedEventProvider

    /**
     * Field injection for managers built directly with a constructor call, as in
     * SocialFeatureImpl.createManager, where constructor injection does not apply.
     */
    fun inject(managerImpl: SocnetManagerImpl)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance onHostChangedEventProvider: OnHostChangedEventProvider,
            @BindsInstance netUtils: NetworkUtils
        ): SocialSingletonComponent
    }
}
