/*
 * Builds AdfsVM for ViewModelProvider from injected dependencies. It pairs them with the Android
 * main-thread scheduler for UI work and RxJava's IO scheduler for background work.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM

internal class AdfsVmFactory @Inject constructor(
    private val adfsUrl: AdfsInfo,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val webClient: AuthWebClient
) : ViewModelProvider.Factory {

    /**
     * Always constructs AdfsVM whatever modelClass asks for, so the unchecked cast holds only when
     * the caller requests AdfsVM, as AdfsModule.provideViewModel does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return AdfsVM(
            adfsInfo = adfsUrl,
            networkUtils = networkUtils,
            uiScheduler = AndroidSchedulers.mainThread(),
            ioScheduler = Schedulers.io(),
            resourceProvider = resourceProvider,
            cookieManagerCleaner = cookieManagerCleaner,
            webViewClient = webClient
        ) as VIEW_MODEL
    }
}
