package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragment
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Активити для запуска компонента отображения web контента [SbisWebViewFragment].
 */
class SbisWebViewActivity:
    AdjustResizeEntryPointActivity<SbisWebViewActivity>(
        AloneFragmentContentFactory({ SbisWebViewFragment() }, FRAGMENT_TAG),
        DefaultSwipeBackBehaviour { it.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) },
        DocumentViewerThemeBehavior(),
        rightInRightOutBehaviour(),
        BackPressBehavior()
    ),
    WebViewHost,
    SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    // The activity itself is the view-model store, lifecycle and activity-result owner handed to
    // the web view host.
    override val viewModelStoreOwner: SbisWebViewActivity = this

    override val lifecycleOwner: SbisWebViewActivity = this

    override val activityResultCaller: SbisWebViewActivity = this

    // Stays -1 until the fragment with FRAGMENT_TAG has been added.
    override val fragmentContainerId: Int
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.id ?: -1

    override fun getFragmentManager(): FragmentManager = supportFragmentManager

    override fun getContext(): Context = this

    companion object {

        /**
         * Создает интент для запуска [SbisWebViewActivity], в который предварительно помещаются аргументы.
         *
         * @param context Контекст приложения.
         * @param url Ссылка для открытия в [SbisWebViewActivity].
         * @param configuration Конфигурация поведения веб-вью.
         * @param initializer Инициализатор веб вью.
         */
        fun getIntent(
                context: Context,
                url: String,
                configuration: WebViewConfiguration,
                initializer: WebViewInitializer?,
        ): Intent =
            Intent(context, SbisWebViewActivity::class.java).apply {
                // The fragment's arguments travel as this intent's extras.
                putExtras(SbisWebViewFragment.makeArguments(url, configuration, initializer))
                setNewTaskFlagIfNeeded(this, context)
            }
    }

}

/**
 * One tag adds the fragment, finds it for swipe back and gives its container id, so these always
 * refer to the same fragment.
 */
private const val FRAGMENT_TAG = "WEBVIEW_FRAGMENT_TAG"
