/*
 * Opens a knowledge-base link in the embedded web viewer as the only fragment of a themed
 * activity. createKnowledgeViewerIntent puts the parcelable args into the intent. The content
 * factory reads them back, makes sure the link carries the fromWebView=true marker, and asks the
 * web view feature for a fragment. WebViewInitializerImpl then listens for messages from the
 * page's JavaScript and closes the activity when the page reports a close action. The activity
 * fades in and out and resizes for the keyboard.
 */
package ru.gardetra.sbis.attachments.viewer.knowledge

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

import timber.log.Timber

/**
 * Активити просмотра базы знаний, открывающая ссылку во встроенном веб-просмотрщике.
 */
class KnowledgeBaseViewerActivity :
    AloneFragmentEntryPointActivity<KnowledgeBaseViewerActivity>(
        AloneFragmentContentFactory({ _, intent ->
            val args = intent
                ?.extras
                ?.getParcelableUniversally(ARGS_KEY, KnowledgeBaseViewerArgs::class.java)
                ?: run {
                    // В отладочной сборке отсутствие аргументов - ошибка, иначе только логируем
                    val error = IllegalArgumentException("Required value was null")
                    // The lambda never throws in release builds: it logs the error and yields
                    // null, so no fragment is created.
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                    null
                }
                ?: return@AloneFragmentContentFactory null

            val link = args.link.takeIf { it.contains("$FROM_WEB_VIEW_PARAM=true") } ?: run {
                // Going through Uri.Builder adds the parameter with the correct separator, '?' or
                // '&', depending on whether the link already has a query.
                val uriBuilder = Uri.parse(args.link).buildUpon()
                uriBuilder.appendQueryParameter(FROM_WEB_VIEW_PARAM, true.toString())
                uriBuilder.toString()
            }

            /**
             * The fragment comes from the plugin's shared DI component, so AttachmentsPlugin must
             * be initialised before this activity is started.
             */
            AttachmentsPlugin.diComponent.webViewFeature.getWebViewFragment(
                url = link,
                config = WebViewConfiguration(
                    toolbarConfig = WebViewToolbarConfiguration()
                ),
                webViewInitializer = WebViewInitializerImpl(),
            )
        }),
        PendingTransitionBehaviour(
            openEnterAnim = ru.gardetra.sbis.design.R.anim.fade_in,
            openExitAnim = ru.gardetra.sbis.design.R.anim.fade_out
        ),
        AdjustResizeBehaviour(),
    ),
    SelfThemedActivity,
    KeyboardAware {

    // The theme is rebuilt on every access, with the attachments knowledge-base style as the
    // default.
    override val themeRes: Int
        get() = ThemeContextBuilder(
            context = this,
            defaultStyleRes = ru.gardetra.sbis.attachments.R.style.AttachmentsKnowledgeBaseActivityTheme
        ).buildThemeRes()

    companion object: KnowledgeBaseViewerFactory {
        // The same key is used by createKnowledgeViewerIntent to write the args and by the content
        // factory to read them, so the two must stay equal.
        private const val ARGS_KEY = "KnowledgeBaseViewerActivity.ARGS"
        private const val FROM_WEB_VIEW_PARAM = "fromWebView"
        /**
         * @see [KnowledgeBaseViewerFactory.createKnowledgeViewerIntent]
         */
        override fun createKnowledgeViewerIntent(
            context: Context,
            args: KnowledgeBaseViewerArgs
        ): Intent {
            // This is the only entry point that puts the args under ARGS_KEY. An intent built any
            // other way leads to the null-args path above.
            return Intent(context, KnowledgeBaseViewerActivity::class.java).apply {
                putExtra(ARGS_KEY, args)
            }
        }
    }

    // Parcelize lets the initializer be written to a Parcel. It has no constructor properties, so
    // only its class is restored.
    @Parcelize
    class WebViewInitializerImpl : WebViewInitializer {
        private fun JSONObject.isBackButtonClicked(): Boolean {
            // optString gives an empty string when "action" is missing, so such messages are never
            // treated as a close.
            return optString("action") == "close"
        }

        override fun setupWebView(view: WebViewer, host: WebViewHost) {
            // The activity is finished only when the host's lifecycle owner is a Fragment that is
            // attached to an activity; otherwise the message is ignored.
            view.getJavaScriptEngine().subscribeWebSendingResult(dataHandler = JsDataHandler { data ->
                if (data.isBackButtonClicked()) {
                    (host.lifecycleOwner as? Fragment)?.activity?.finish()
                }
            })
        }
    }
}
