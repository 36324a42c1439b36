/*
 * Shows an embedded web video in a single-fragment activity. createIntent stores the player
 * arguments; when content is built, the factory lambda reads them back, normalizes the link with
 * WebVideoUrlUtils.validateUrl and, on success, wraps it in a WebVideoPlayerWebViewInitializer,
 * which the web-view feature uses to create the fragment. The initializer is also put into the
 * same intent. The factory is passed to the base class together with
 * WebVideoPlayerActivityBehaviour and DefaultSwipeBackBehaviour, and the activity supplies its own
 * theme, swipe-back and auth settings.
 */
package ru.gardetra.sbis.attachments.video_player.video.web

import android.content.Context
import android.content.Intent
import androidx.annotation.StyleRes
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.video_player.video.WebVideoPlayerArgs
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Активность отображения веб-видео.
 *
 * @property checkAuthStrategy Отключает авторизационную проверку.
 * @property strategy Включает свайп-жесты.
 * @property themeRes Устанавливает тему плеера.
 *
 */
class WebVideoPlayerActivity : AloneFragmentEntryPointActivity<WebVideoPlayerActivity>(
    AloneFragmentContentFactory({ _: Context, data: Intent? ->
        data?.extras
            ?.getParcelableUniversally(ARGS_KEY, WebVideoPlayerArgs::class.java)
            ?.let { args ->
                val correctUrl = WebVideoUrlUtils.validateUrl(args.url)

                // validateUrl returns null for a link that matches no supported prefix or has no
                // video id. Missing extras or arguments also end in null through the safe calls
                // above, so in each of these cases the factory gets no fragment.
                if (correctUrl != null) {
                    WebVideoPlayerWebViewInitializer(correctUrl)
                        .also { initializer ->
                            data?.putExtra(WEB_VIEW_INITIALIZER_KEY, initializer)
                        }.let { initializer ->
                            AttachmentsPlugin.diComponent.webViewFeature.getWebViewFragment(
                                url = "",
                                config = WebViewConfiguration(
                                    toolbarConfig = null,
                                ),
                                webViewInitializer = initializer,
                            )
                        }
                } else {
                    null
                }
            }
    }),
    WebVideoPlayerActivityBehaviour(),
    DefaultSwipeBackBehaviour()

), SelfThemedActivity, SwipeBackAware, AuthAware {

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    override val themeRes: Int
        // Computed anew on every read, with AttachmentsWebVideoPlayerActivityTheme passed to the
        // builder as the default style.
        @StyleRes get() = ThemeContextBuilder(
            context = this,
            defaultStyleRes = R.style.AttachmentsWebVideoPlayerActivityTheme
        ).buildThemeRes()

    companion object {

        // Private, so only createIntent writes it and only the content factory reads it.
        private const val ARGS_KEY: String = "WebVideoPlayerActivity.ARGS_KEY"

        const val WEB_VIEW_INITIALIZER_KEY: String = "WebVideoPlayerActivity.WEB_VIEW_INITIALIZER_KEY"

        /**
         * Создает [Intent] для вызова [WebVideoPlayerActivity] с переданными аргументами.
         *
         * @param context контекст приложения.
         * @param args аргументы для плеера.
         *
         * @return Готовый [Intent] для вызова.
         */
        fun createIntent(context: Context, args: WebVideoPlayerArgs): Intent =
            Intent(context, WebVideoPlayerActivity::class.java).apply {
                putExtra(ARGS_KEY, args)
            }
    }
}
