/*
 * Creates the share menu view model for the view-model provider. It hands the view model the
 * login, permission feature, share content, availability manager and target id it was built with.
 */
package ru.gardetra.sbis.share_menu.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.share_menu.ShareMenuVmImpl
import ru.gardetra.sbis.share_menu.ShareTargetAvailabilityManager
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal class ShareMenuVmFactory(
    private val loginInterface: LoginInterface,
    private val permissionFeature: PermissionFeature,
    private val shareContent: ShareContent?,
    private val shareTargetAvailabilityManager: ShareTargetAvailabilityManager,
    private val shareTargetId: String? = null
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but only the ShareMenuVmImpl branch returns, so T is that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // The class is matched exactly, so any other requested class, including an interface
            // ShareMenuVmImpl implements, throws IllegalArgumentException.
            ShareMenuVmImpl::class.java -> ShareMenuVmImpl(
                loginInterface, permissionFeature, shareContent, shareTargetAvailabilityManager, shareTargetId
            ) as T
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }

}
