/*
 * Hosts a web page editor for creating or editing a news item. createIntent stores the optional
 * UUID as a string extra. On first creation, ContentFactory builds the page URL from that extra
 * and puts a web viewer fragment into the parent container. The page's JavaScript reports apply or
 * cancel actions, which the initializer turns into RESULT_OK or RESULT_CANCELED before finishing
 * the activity.
 */
package ru.gardetra.sbis.news

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Активити с редактором новостей на основе нашего webview.
 */
internal class NewsEditorActivity : AdjustResizeEntryPointActivity<NewsEditorActivity>(ContentFactory()) {

    companion object {
        // адрес страницы новостей
        private const val NEWS_PAGE = "/news"
        // параметры запроса в режиме создания и редактирования новости
        private const val CREATE_MODE_URL ="/?mode=create"
        /**
         * %s is replaced by the UUID string, so editing yields main service URL +
         * "/news/<uuid>?mode=edit", while create mode yields main service URL +
         * "/news/?mode=create".
         */
        private const val EDIT_MODE_URL = "/%s?mode=edit"
        // ключ для хранения идентификатора редактируемой новости
        private const val EDIT_NEWS_ID_KEY = "EDIT_NEWS_ID_KEY"
        // тэг фрагмента для отображения редактора
        private const val EDIT_NEWS_FRAGMENT_TAG = "EDIT_NEWS_TAG"

        /**
         * Если передан [newsUuid], то редактируем новость с таким идентификатором,
         * иначе создаём новость
         *
         * @param context контекст
         * @param newsUuid идентификатор редактируемой новости
         * @return Intent для запуска экрана редактирования/создания новостей
         */
        @JvmOverloads
        fun createIntent(context: Context, newsUuid: UUID? = null): Intent {
            return Intent(context, NewsEditorActivity::class.java).apply {
                // A null UUID still puts the key with a null value, so the extras bundle exists
                // and getPageUrl later picks create mode.
                putExtra(EDIT_NEWS_ID_KEY, newsUuid?.toString())
            }
        }
    }

    internal class ContentFactory : ActivityContentFactory<NewsEditorActivity> {

        // Функция для получения ссылки на страницу создания или редактирования новости
        private fun Bundle.getPageUrl(): String {
            // This is null when the key is missing or holds null, and either case selects create
            // mode.
            val newsUuid = getString(EDIT_NEWS_ID_KEY)

            return buildString {
                append(UrlUtils.getMainServiceUrl())
                append(NEWS_PAGE)
                append(if (newsUuid == null) CREATE_MODE_URL else String.format(EDIT_MODE_URL, newsUuid))
            }
        }

        // создаём WebViewFragment с нужными настройками
        private fun getWebViewFragment(url: String): Fragment {
            // NewsEditWebViewInitializer has no properties, so its @Parcelize form writes no data.
            return NewsPlugin.singletonComponent.dependency.getWebViewFragment(
                url,
                WebViewConfiguration.getDefaultFullScreen(),
                NewsEditWebViewInitializer()
            )
        }

        @SuppressLint("CommitTransaction")
        override fun create(activity: NewsEditorActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val extras = activity.intent.extras
            // Without extras no URL can be built, so the error is reported and the activity ends
            // before any fragment is added.
            if (extras == null) {
                CommonUtils.handleException(
                    IllegalArgumentException(
                        "Extras for ${NewsEditorActivity::class.java.simpleName} not specified."
                    )
                )
                activity.finish()
                return
            }

            // On recreation the fragment manager restores the existing editor fragment with its
            // state, and replacing it here would reload the page from scratch.
            if (savedInstanceState == null) {
                // Создаём и подключаем Fragment с WebViewer в активити
                val webViewFragment = getWebViewFragment(extras.getPageUrl())
                with(activity.supportFragmentManager.beginTransaction()) {
                    replace(parent.id, webViewFragment, EDIT_NEWS_FRAGMENT_TAG)
                    commit()
                }
            }
        }

        /**
         * Клиент WebViewer'а.
         */
        @Parcelize
        private class NewsEditWebViewInitializer : WebViewInitializer, Parcelable {

            private companion object {
                const val WEB_CALL_ACTION_APPLY = "webViewApply"
                const val WEB_CALL_ACTION_CANCEL = "webViewCancel"
            }

            // обработка закрытия активити
            private fun close(host: WebViewHost, isSuccess: Boolean) {
                // This requires the host context to be the activity itself. The result is set
                // before finish so the caller receives it.
                with(host.context as Activity) {
                    if (isSuccess) setResult(Activity.RESULT_OK, Intent())
                    else setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            override fun setupWebView(view: WebViewer, host: WebViewHost) {
                with(view.getJavaScriptEngine()) {
                    // обработка действий подтверждения и отмены на странице
                    subscribeWebSendingResult(
                        dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action, _ ->
                            when(action) {
                                // The value part is ignored, and any action other than these two
                                // constants leaves the editor open.
                                WEB_CALL_ACTION_APPLY -> close(host, true)
                                WEB_CALL_ACTION_CANCEL -> close(host, false)
                            }
                        }
                    )
                }
            }
        }
    }
}
