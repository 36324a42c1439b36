/*
 * Builds the ADFS login ViewModel from the injected dependencies. Dagger supplies the AdfsInfo,
 * network helper, router, resource provider and web client, and create passes them to AdfsVM along
 * with the Android main-thread scheduler for UI work and the RxJava io scheduler for background
 * work.
 */
package ru.gardetra.sbis.auth_social.adfs.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsRouter
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsVM
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * ViewModel factory for [AdfsVM].
 */
class AdfsVmFactory @Inject constructor(
    private val adfsUrl: AdfsInfo,
    private val networkStateHelper: NetworkStateHelper,
    private val router: AdfsRouter,
    private val resourceProvider: ResourceProvider,
    private val webClient: SocialWebClient
) : ViewModelProvider.Factory {
    /**
     * create builds an AdfsVM and casts it to the requested type. That generic cast cannot be
     * checked at runtime, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(c: Class<VIEW_MODEL>): VIEW_MODEL {
        return AdfsVM(
            adfsInfo = adfsUrl,
            router = router,
            networkStateHelper = networkStateHelper,
            webViewClient = webClient,
            uiScheduler = AndroidSchedulers.mainThread(),
            ioScheduler = Schedulers.io(),
            provider = resourceProvider
        ) as VIEW_MODEL
    }
}
