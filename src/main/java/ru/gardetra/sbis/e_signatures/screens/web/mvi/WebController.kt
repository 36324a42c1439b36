/*
 * Connects a web-view screen to an MVI store and turns what the page and the user do into store
 * intents and store labels into screen actions. When the view lifecycle is created it starts
 * watching the fragment's view lifecycle owners. For each new view it binds store states, mapped
 * to WebModel, to the view, binds labels to consume, binds view events back to the store, and
 * loads the process URL. Between ON_START and ON_STOP the controller is registered as URL
 * interceptor and page-status listener and holds a JS subscription. Intercepted navigations,
 * finished pages and parsed JS messages reach the store through onEvent.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import android.content.Context
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.backlink_utils.addBacklink
import ru.gardetra.sbis.crypto_common.data_utils.toSyncState
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.runApp
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.showYesNoDialog
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent.CommonUpdateEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showCardScreen
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showWebViewPanel
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebEvent.StateEvent.CommonUpdateEventSent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebEvent.StateEvent.PageEvent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebEvent.StateEvent.PageIntercepted
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebEvent.StateEvent.PageLoaded
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandleBackClicked
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandleCommonUpdateEventSent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandleDialogOptionClicked
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandlePageIntercepted
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandlePageLoaded
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent.HandleWebEvent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.store.WebStoreFactory
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebActivity
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Контроллер блока вэб.
 *
 * @property fragment фрагмент
 * @property viewLifecycleOwner техничекская зависимость. Владелец жизненного цикла [fragment]. Необходим для мониторинга
 * его состояния.
 * @property viewFactory фабрика по созданию UI компонента
 * @property webStoreFactory фабрика создания стора
 */
internal class WebController @AssistedInject constructor(
    @Assisted private val fragment: WebContainerFragment,
    @Assisted private val viewLifecycleOwner: LifecycleOwner,
    @Assisted private val viewFactory: (View) -> WebView,
    webStoreFactory: WebStoreFactory
) : UiContract.Controller<WebEvent>, LifecycleEventObserver, UrlLoadingInterceptor, PageStatusListener {

    /** Подписка на JS события [WebContainerFragment.subscribeOnWebEvents]. */
    private var jsSubscription: WebJsSubscription? = null
    /**
     * Obtained through provideStore with the fragment as argument; the binder, consume and every
     * callback below read state from or send intents to this one instance.
     */
    private val store = provideStore(fragment) { webStoreFactory.create() }

    /** Используется для отправки common_update в шину */
    private val scope = viewLifecycleOwner.lifecycleScope

    /**
     * Built on the first sendCommonUpdateEvent call; the same event object is then posted each
     * time.
     */
    private val commonUpdateEvent by lazy { CommonUpdateEvent(ScreenType.CARD) }

    /** Обработчик результатов вызова js. */
    private val jsCallbackHandler = object : JavaScriptEvaluationCallback {

        // The result is only logged; nothing about it reaches the store.
        override fun onJavaScriptEvaluated(result: String?) {
            log(this, "Вызов JavaScriptEvaluationCallback: result=$result.")
        }

        // Logged first so the error is recorded before safeThrow handles it.
        override fun onJavaScriptEvaluationError(error: Throwable) {
            log(this, error)
            safeThrow(error)
        }
    }

    init {
        // Adding the observer replays lifecycle events up to the owner's current state, so
        // attachBinder still runs if the owner is already created.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    //region Binder
    private fun attachBinder() {
        // Each non-null view lifecycle owner gets its own observer, so a recreated fragment view
        // is bound again with a fresh WebView.
        fragment.viewLifecycleOwnerLiveData.observeForever { innerLiveDataOwner ->
            innerLiveDataOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // ON_CREATE of the view lifecycle guarantees the fragment view exists, so
                        // requireView does not throw here.
                        val webView = viewFactory(fragment.requireView())

                        bind {
                            store.states.map(::toModel).bindTo(webView)
                            store.labels.bindTo(::consume)
                            webView.events.map(::toIntent).bindTo(store)

                            // Runs while the binder is being built, so the page loads once per
                            // view creation with the URL held in store state at that moment.
                            loadUrl(store.state.process.url)
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Stops tracking a destroyed view's lifecycle; its binder was already
                        // stopped by CREATE_DESTROY mode.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Back clicks from the model go straight to the fragment and do not pass through the store.
     */
    private fun toModel(state: WebState): WebModel = with(state) {
        WebModel(
            syncState = connectionStatus.toSyncState(),
            title = title,
            onBackClicked = fragment::onBackPressed
        )
    }

    /**
     * The same mapping serves view events from the binder and events raised here through onEvent.
     */
    private fun toIntent(event: WebEvent): WebIntent = when (event) {
        is WebEvent.UiEvent.DialogOptionClicked -> HandleDialogOptionClicked(tag = event.tag, id = event.id)
        is WebEvent.UiEvent.BackClicked -> HandleBackClicked
        is WebEvent.StateEvent.PageLoaded -> HandlePageLoaded(event.url)
        is WebEvent.StateEvent.PageIntercepted -> HandlePageIntercepted(event.url)
        is WebEvent.StateEvent.PageEvent -> HandleWebEvent(event.webData)
        is WebEvent.StateEvent.CommonUpdateEventSent -> HandleCommonUpdateEventSent
    }

    /**
     * Every label is handled on the UI side; Close finishes the whole host activity, not only this
     * fragment.
     */
    private fun consume(label: WebLabel) {
        when (label) {
            is WebLabel.OpenApp -> fragment.runApp(label.app)
            is WebLabel.RunBrowser -> runBrowser(label.url, label.backlinkParams)
            is WebLabel.EvaluateJs -> evaluateJs(label.json)
            is WebLabel.ShowConfirmationDialog -> fragment.showYesNoDialog(
                label.message,
                null,
                MessageStyle.WARNING,
                label.tag
            )
            is WebLabel.ShowWebViewPanel -> fragment.showWebViewPanel(label.url)
            is WebLabel.ShowCardScreen -> fragment.showCardScreen(label.config)
            is WebLabel.SendCommonUpdateEvent -> sendCommonUpdateEvent()
            is WebLabel.ShowMessage -> fragment.showMessage(label.messageData)
            is WebLabel.Close -> fragment.requireActivity().finish()
        }
    }
    //endregion

    //region Actions
    private fun runBrowser(url: String, backlinkParams: BacklinkParams?) {
        var link = url
        val activity = fragment.activity as? WebActivity
        // A backlink is kept only for http or https URLs; for any other scheme the link is opened
        // unchanged.
        var backlink = if (URLUtil.isNetworkUrl(link)) backlinkParams else null
        // A backlink is also dropped when the host is not a WebActivity, because addBacklink needs
        // that activity. Example: an http URL with params in a WebActivity gets the backlink added
        // and the flag true; a mailto link gets neither.
        if (activity == null || backlink == null) {
            backlink = null
        } else {
            link = activity.addBacklink(link, backlink)
        }
        fragment.runBrowser(link, backlink != null)
    }

    private fun evaluateJs(json: JSONObject) {
        // The JSON text is placed inside single quotes as the argument of the page's postMessage;
        // success or failure goes to jsCallbackHandler.
        fragment.evaluateJs("postMessage('$json');", jsCallbackHandler)
    }

    private fun loadUrl(url: String) {
        fragment.loadUrl(url)
    }

    private fun sendCommonUpdateEvent() {
        // Runs in the view lifecycle scope; the store learns of the post only after EventBus.post
        // returns.
        scope.launch {
            EventBus.post(commonUpdateEvent)
            onEvent(CommonUpdateEventSent)
        }
    }

    private fun registerUrlInterceptor() {
        fragment.registerUrlInterceptor(this)
    }

    private fun registerPageStatusListener() {
        fragment.registerPageStatusListener(this)
    }

    private fun subscribeOnWebEvents() {
        // Drops any earlier subscription first, so repeated ON_START events leave exactly one
        // active subscription.
        unsubscribeFromWebEvents(jsSubscription)
        jsSubscription = fragment.subscribeOnWebEvents({
            return@subscribeOnWebEvents try {
                // Keys that are absent give null fields. For example, {"action":"open"} yields
                // action "open" and value null.
                JSONObject(it.orEmpty()).run {
                    WebData(
                        action = takeIf { has("action") }?.getString("action"),
                        value = takeIf { has("value") }?.getString("value")
                    )
                }
            } catch (error: Throwable) {
                // Text that is not a JSON object makes the parser throw; the event is still
                // delivered, with both fields null.
                log(this, error)
                WebData(null, null)
            }
        }) {
            // Each parsed message becomes a PageEvent and goes to the store as HandleWebEvent.
            onEvent(PageEvent(it))
        }
    }

    private fun unregisterUrlInterceptor() {
        fragment.unregisterUrlInterceptor(this)
    }

    private fun unregisterPageStatusListener() {
        fragment.unregisterPageStatusListener(this)
    }

    private fun unsubscribeFromWebEvents(subscription: WebJsSubscription?) {
        fragment.unsubscribeFromWebEvents(subscription)
        // Clears the stored reference whichever subscription was passed in.
        jsSubscription = null
    }

    private fun release() {
        // ON_STOP has already unsubscribed before ON_DESTROY, so here only the reference and the
        // lifecycle observer are dropped.
        jsSubscription = null
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }
    //endregion

    //region WebViewer callbacks
    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean = with(request.url) {
        val url = toString()
        val path = path.orEmpty()
        return@with if (!request.isForMainFrame
            || store.state.process.checkIfMatch(url)
            || path.contains("/service/").or(path.endsWith(suffix = ".pdf", ignoreCase = true))
        ) {
            false
        } else {
            // Every other main-frame navigation is blocked, and the store decides what to do with
            // its URL.
            onEvent(PageIntercepted(url))
            true
        }
    }

    override fun onPageFinished(view: WebViewer, url: String) {
        // Every finished page is reported, whatever its URL, so the store can react to it.
        onEvent(PageLoaded(url))
    }
    //endregion

    // region LifecycleObserver
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Listeners and the JS subscription live only between ON_START and ON_STOP, so callbacks
        // reach the store only while the view is started.
        when (event) {
            Lifecycle.Event.ON_CREATE -> attachBinder()
            Lifecycle.Event.ON_START -> {
                registerUrlInterceptor()
                subscribeOnWebEvents()
                registerPageStatusListener()
            }
            Lifecycle.Event.ON_STOP -> {
                unregisterUrlInterceptor()
                unsubscribeFromWebEvents(jsSubscription)
                unregisterPageStatusListener()
            }
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }
    // endregion

    override fun onEvent(event: WebEvent) {
        // Used by WebViewer callbacks and internal actions to reach the store without going
        // through the view's event stream.
        store.accept(toIntent(event))
    }
}
