/*
 * Connects the payment web page to the penalty backend. setupWebView parses docId as a UUID and
 * subscribes to JSON messages from the page. On the accepted action it updates and syncs the
 * payment state on the IO dispatcher, then dismisses the enclosing dialog. The subscription lasts
 * until the host's ON_DESTROY, when the observer removes both it and itself. Work started from a
 * message runs in the host's lifecycle scope.
 */
package ru.gardetra.sbis.penalty.impl.webview

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException

@Parcelize
internal data class PenaltyPaymentWebViewInitializer(
    private val docId: String
) : WebViewInitializer {

    /**
     * This value is excluded from parcelling and created on first use, so a restored initializer
     * fetches the facade again.
     */
    @IgnoredOnParcel
    private val trafficPoliceFineFacade: TrafficPoliceFineFacade by lazy {
        TrafficPoliceFineService.instance().trafficPoliceFineFacade()
    }

    override fun setupWebView(view: WebViewer, host: WebViewHost) {
        // An id that is not in UUID form is logged and setup ends early, with no subscription and
        // no observer.
        val docUuid = try {
            UUID.fromString(docId)
        } catch (e: Throwable) {
            Timber.w(e, "Failed to parse penalty doc id")
            return
        }

        val jsEngine = view.getJavaScriptEngine()
        val lifecycleOwner = host.lifecycleOwner
        val lifecycleScope = lifecycleOwner.lifecycleScope

        val subscription = jsEngine.subscribeWebSendingResult(
            dataHandler = JsDataHandler<JSONObject> { json ->
                val action = json.optString(ACQUIRING_ACCEPTED_KEY, "")
                // A missing action falls back to the empty default and takes the logging branch.
                // For the accepted action, the dialog closes after the update even if the update
                // failed, because updatePaymentState swallows every error except cancellation.
                when (action) {
                    ACQUIRING_ACCEPTED_ACTION -> lifecycleScope.launch {
                        updatePaymentState(docUuid)
                        closeDialog(host)
                    }
                    else -> Timber.d("Unknown action: $action")
                }
            }
        )

        val lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    jsEngine.unsubscribeWebSendingResult(subscription)
                    source.lifecycle.removeObserver(this)
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Обновляет статус оплаты штрафа и запускает синхронизацию по нему.
     * Ошибки, кроме отмены корутины, только логируются.
     */
    private suspend fun updatePaymentState(
        docUuid: UUID,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        try {
            withContext(ioDispatcher) {
                trafficPoliceFineFacade.updatePaymentState(docUuid)
                trafficPoliceFineFacade.sync(docUuid)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            Timber.w(e, "Failed to update penalty payment state")
        }
    }

    private fun closeDialog(host: WebViewHost) {
        // A host lifecycle owner that is not a Fragment returns at once, leaving the dialog open.
        var parent: Fragment? = host.lifecycleOwner as? Fragment ?: return

        // The walk starts from the host's parent, so the host itself is never dismissed. Reaching
        // the top without finding an AppCompatDialogFragment leaves the dialog open.
        do {
            parent = parent?.parentFragment ?: run {
                Timber.w("parent AppCompatDialogFragment not found, dialog stays open")
                return
            }
        } while (parent !is AppCompatDialogFragment)

        // dismissAllowingStateLoss still dismisses when the coroutine resumes after the fragment's
        // state has been saved.
        parent.dismissAllowingStateLoss()
    }
}
