/*
 * Warms up WebView loading and the contractor card classes once, in the background. load flips an
 * atomic flag, so only the first call schedules a Completable on the computation scheduler. That
 * work first fetches the WebView class loader and then calls verify on each card component inside
 * a trace section. Errors are only logged at debug level, and the flag stays set afterwards, so a
 * failed warm-up is not run again.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.annotation.SuppressLint
import android.os.Trace

import androidx.webkit.internal.WebViewGlueCommunicator

import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoFragment
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoAppBarLayout
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoBannerView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoCollapsingViewDelegate
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoNestedWebView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurLayoutController

import timber.log.Timber

/**
 * Асинхронный загрузчик классов из webview, позволяет предзагрузить пекедж webview, по событию необходимости.
 *
 */
internal object WebViewAsyncLoader {

    /**
     * Set by the first load call and never cleared.
     */
    private val loaded: AtomicBoolean = AtomicBoolean()

    /**
     * Запускает фоновую загрузку один раз, повторные вызовы игнорируются.
     */
    @SuppressLint("RestrictedApi", "CheckResult")
    @JvmStatic
    fun load() {
        // Among concurrent callers, only one sees false and schedules the work.
        if (loaded.compareAndSet(false, true)) {
            Completable.fromAction {
                // The result is discarded because the call is made for its loading side effect.
                WebViewGlueCommunicator.getWebViewClassLoader()
                // Runs after the class loader is fetched, on the same background thread.
                verifyComponents()
            }.subscribeOn(Schedulers.computation()).subscribe(Functions.EMPTY_ACTION, Timber::d)
        }
    }

    private fun verifyComponents() {
        // The section marks the verify calls so their cost shows up in a system trace.
        Trace.beginSection("Verify contractor components")
        // Заранее прогреваем классы компонентов карточки контрагента.
        ContractorInfoAppBarLayout.Experimental.verify()
        ContractorInfoBannerView.Experimental.verify()
        ContractorInfoCollapsingViewDelegate.Experimental.verify()
        ContractorInfoNestedWebView.verify()
        BlurLayoutController.Experimental.verify()
        ContractorInfoActivity.verify()
        ContractorInfoFragment.verify()
        Trace.endSection()
    }
}
