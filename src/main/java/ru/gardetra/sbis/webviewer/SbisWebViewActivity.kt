package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragment
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Активити для запуска компонента отображения web контента [SbisWebViewFragment].
 */
class SbisWebViewActivity:
    AdjustResizeEntryPointActivity<SbisWebViewActivity>(
        AloneFragmentContentFactory({ _, intent -> intent?.extras?.let { SbisWebViewFragment.newInstance(it) } }, FRAGMENT_TAG),
        DefaultSwipeBackBehaviour(),
        DocumentViewerThemeBehavior(),
        rightInRightOutBehaviour(),
        LegacyFragmentBackPressDelegationBehaviour(FRAGMENT_TAG)
    ),
    SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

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
                setNewTaskFlagIfNeeded(context)
            }
    }

}

/**
 * One tag adds the fragment and finds it for back presses, so both refer to the same fragment.
 */
private const val FRAGMENT_TAG = "WEBVIEW_FRAGMENT_TAG"
