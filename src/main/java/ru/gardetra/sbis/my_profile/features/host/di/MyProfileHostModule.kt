/*
 * Dagger module that builds the objects of the profile host screen inside MyProfileHostScope, so
 * each binding is created once per scope instance. The controller is assembled last from the
 * fragment, the router, the host store factory and the view factory. The host store factory reuses
 * the scoped StoreFactory together with the injected person UUID. Two Boolean bindings are told
 * apart only by their @Named qualifiers, so injection sites must use the same names.
 */
package ru.gardetra.sbis.my_profile.features.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import android.view.View
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileHostFragmentBinding
import ru.gardetra.sbis.my_profile.features.host.MyProfileActivity
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostController
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostView
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

@Module
internal class MyProfileHostModule {

    @Provides
    @MyProfileHostScope
    fun provideStoreFactory(): StoreFactory {
        // DefaultStoreFactory is wrapped in AndroidStoreFactory, and this single instance is the
        // one passed to MyProfileHostStoreFactory.
        return AndroidStoreFactory(DefaultStoreFactory())
    }

    @Provides
    @MyProfileHostScope
    fun provideViewFactory(): MyProfileHostView.Factory {
        return object : MyProfileHostView.Factory {
            /**
             * The binding is built from whatever View is passed at call time, so that view must
             * come from the host fragment layout, or ViewBinding's bind fails on missing ids.
             */
            override fun invoke(view: View) = MyProfileHostView(MyProfileHostFragmentBinding.bind(view))
        }
    }

    @Provides
    @MyProfileHostScope
    fun providePersonHostRouter(fragment: MyProfileHostFragment, configuration: ProfileConfiguration): MyProfileHostRouter {
        // The padding flag is read from the fragment once, when the router is created, and is not
        // re-read later in the scope.
        return MyProfileHostRouter(
            R.id.my_profile_container_mvi,
            R.id.my_profile_root_container,
            configuration,
            fragment.needBottomNavigationPadding,
        )
    }

    @Provides
    @MyProfileHostScope
    fun provideHostStoreFactory(
        storeFactory: StoreFactory,
        personUUID: UUID,
    ): MyProfileHostStoreFactory {
        return MyProfileHostStoreFactory(storeFactory, personUUID)
    }

    @Provides
    @Named("IS_TABLET_INSTANCE")
    @MyProfileHostScope
    fun provideIsTablet(fragment: MyProfileHostFragment): Boolean {
        // Qualified as IS_TABLET_INSTANCE so it does not clash with the NEED_BACKBUTTON Boolean.
        return fragment.isTablet()
    }

    @Provides
    @MyProfileHostScope
    fun provideViewController(
        fragment: MyProfileHostFragment,
        router: MyProfileHostRouter,
        factory: MyProfileHostStoreFactory,
        viewFactory: MyProfileHostView.Factory
    ): MyProfileHostController {
        return MyProfileHostController(fragment, router, factory, viewFactory)
    }

    /**
     * True when the fragment is hosted by MyProfileActivity or navigation is enabled;
     * requireActivity throws if the fragment is not attached when this is first provided.
     */
    @Provides
    @Named("NEED_BACKBUTTON")
    @MyProfileHostScope
    fun provideNeedBackButton(fragment: MyProfileHostFragment): Boolean =
        fragment.requireActivity() is MyProfileActivity || fragment.isNavigationEnabled()
}
