/*
 * Keeps one reusable contractor web view, built over a MutableContextWrapper so that its base
 * context can be swapped. obtain takes the pooled view, or builds a new one when the pool gives
 * none, and points it at the caller's context. release points it back at the application context
 * and puts it in the pool. prefetch starts the class warm-up, loads the document with the current
 * token into a view, and releases that view so a later obtain can reuse it.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.content.Context
import android.content.MutableContextWrapper

import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoNestedWebView
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebView
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Пул, хранящий единственное предсозданное [ContractorInfoWebView].
 * Контекст вьюхи подменяется на время использования и возвращается к контексту приложения при освобождении.
 */
internal class SingleWebViewPool(
    private val appContext: Context,
    private val loginInterface: LoginInterface
) : InflatableConcurrentObjectPool<ContractorInfoWebView>(1), WebViewPool {

    override fun obtain(context: Context): ContractorInfoWebView {
        // A fresh view is built on the caller's context, so the base-context swap below changes
        // nothing for it. A pooled view is switched from the application context.
        val result = take() ?: createContextInstance(context)
        (result.context as? MutableContextWrapper)?.setBaseContext(context)

        return result
    }

    private fun createContextInstance(context: Context): ContractorInfoWebView =
        ContractorInfoNestedWebView(MutableContextWrapper(context))

    override fun prefetch(context: Context, url: String) {
        WebViewAsyncLoader.load()
        obtain(context).apply {
            // The token is set before the URL and is skipped when getToken returns null.
            loginInterface.getToken()?.let(::setToken)
            setDocumentUrl(url)
            // The view goes back to the pool right after its load has started, so the next obtain
            // receives a view already holding this document.
            release(this)
        }
    }

    /**
     * Instances that the base pool creates on its own start on the application context, the same
     * state release leaves them in.
     */
    override fun createInstance(): ContractorInfoWebView = createContextInstance(appContext)

    override fun release(instance: ContractorInfoWebView) {
        (instance.context as? MutableContextWrapper)?.setBaseContext(appContext)

        put(instance)
    }
}
