package ru.gardetra.sbis.schedulecontrol.ui

import androidx.appcompat.app.AppCompatActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Обработчик для инициализации webview документа нарушения графика.
 * При нажатии на стрелочку "Назад" web страничке эмулируется нажатие "Назад" на Activity.
 */
@Parcelize
internal class ViolationWebViewInitializer : WebViewInitializer {

    /**
     * Not written to the parcel, so an instance restored from a parcel starts with no
     * subscription.
     */
    @IgnoredOnParcel
    private var subscription: WebJsSubscription? = null

    override fun setupWebView(webView: WebViewer, host: WebViewHost) {
        subscribeToBackEvent(webView = webView, host = host)
    }

    /**
     * Does nothing when the host context is not an AppCompatActivity.
     */
    private fun goBack(host: WebViewHost) {
        (host.context as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun subscribeToBackEvent(webView: WebViewer, host: WebViewHost) {
        with(webView.getJavaScriptEngine()) {
            // Drops the previous subscription first, so repeated setupWebView calls do not stack
            // handlers and trigger goBack more than once.
            subscription?.let { unsubscribeWebSendingResult(it) }
            subscription = subscribeWebSendingResult(
                dataHandler = JsDataHandler<JSONObject> { jsonObject: JSONObject ->
                    if (jsonObject.optString(BACK_ACTION_KEY) == BACK_ACTION_VALUE) {
                        goBack(host = host)
                    }
                }
            )
        }
    }

    private companion object {
        /** Ключ действия нажатия на кнопку назад. */
        const val BACK_ACTION_KEY = "action"

        /** Значение для действия нажатия на кнопку назад в всплывающем окне. */
        const val BACK_ACTION_VALUE = "onBackButtonClick"
    }
}
