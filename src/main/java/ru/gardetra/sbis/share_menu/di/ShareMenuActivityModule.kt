/*
 * Supplies the share menu's activity-scoped objects. The availability manager is built from the
 * dependency's navigation service, login and target list. It then feeds the view-model factory,
 * which the view-model provider uses to create or reuse the view model for the activity.
 */
package ru.gardetra.sbis.share_menu.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.share_menu.ShareMenuVm
import ru.gardetra.sbis.share_menu.ShareMenuVmImpl
import ru.gardetra.sbis.share_menu.ShareTargetAvailabilityManager
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class ShareMenuActivityModule {

    /**
     * Obtained through ViewModelProviders, so the factory is called only when the activity's
     * view-model store holds no ShareMenuVmImpl yet.
     */
    @Provides
    @ShareMenuActivityScope
    fun provideShareMenuVm(activity: FragmentActivity, factory: ShareMenuVmFactory): ShareMenuVm =
        ViewModelProviders.of(activity, factory).get(ShareMenuVmImpl::class.java)

    @Provides
    @ShareMenuActivityScope
    fun provideShareMenuVmFactory(
        loginInterface: LoginInterface,
        shareContent: ShareContent?,
        shareTargetId: String?,
        shareMenuDependency: ShareMenuDependency,
        shareTargetAvailabilityManager: ShareTargetAvailabilityManager
    ): ShareMenuVmFactory {
        // The dependency must supply a permission feature; a null value throws here when the
        // factory is provided.
        val permissionFeature = shareMenuDependency.permissionFeature!!
        return ShareMenuVmFactory(
            loginInterface, permissionFeature, shareContent, shareTargetAvailabilityManager, shareTargetId
        )
    }

    @Provides
    @ShareMenuActivityScope
    fun provideShareTargetAvailabilityManager(shareMenuDependency: ShareMenuDependency) =
        ShareTargetAvailabilityManager(
            shareMenuDependency.navigationService,
            shareMenuDependency.loginInterface,
            shareMenuDependency.availableShareTargets
        )
}
