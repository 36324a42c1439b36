/*
 * Hosts a single `LinkedDocsV2Fragment` built from a `LinkedDocsScreenConfig` carried in the
 * launching intent. `newIntent` writes the config under `configKeySpec`, and the content factory
 * reads it back through the same key spec to create the fragment. The activity also sets
 * swipe-back, right-in/right-out transitions and a theme resolved from an attribute.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2

import android.app.Activity
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.edo.linked_docs.R

/**
 * Ключ для конфига активити реестра связанных документов.
 */
private val configKeySpec = KeySpecImpl<LinkedDocsScreenConfig?>(
    key = "linked_docs_v2_activity_config",
    putter = { bundle, key, v -> bundle.putParcelable(key, v) },
    getter = { bundle, key ->
        bundle.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    },
    intentPutter = { intent, key, v -> intent.putExtra(key, v) },
    intentGetter = { intent, key ->
        intent.extras?.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    }
)

/**
 * Обертка для [LinkedDocsV2Fragment]
 */
class LinkedDocsV2Activity : AloneFragmentEntryPointActivity<LinkedDocsV2Activity>(
    AloneFragmentContentFactory({ _: Context, intent: Intent? ->
        val config = intent?.getKeySpec(configKeySpec)

        // A missing or unreadable config is reported through `safeThrow`, and the factory returns
        // null instead of creating the fragment.
        if (config == null) {
            safeThrow(IllegalStateException("LinkedDocsScreenConfig is null."))
            return@AloneFragmentContentFactory null
        }

        // On this path `config` is smart-cast to non-null.
        LinkedDocsV2Fragment.InstanceFactory.newInstance(config = config)
    }),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour()
), SwipeBackAware, SelfThemedActivity {

    // Turns swipe-back on for this screen, alongside the `DefaultSwipeBackBehaviour` passed to the
    // base class.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    // The theme resource is rebuilt from the `edoLinkedDocsTheme` attribute every time the
    // property is read.
    override val themeRes: Int
        get() = ThemeContextBuilder(context = this, attrForTheme = R.attr.edoLinkedDocsTheme).buildThemeRes()

    companion object IntentFactory {

        /**
         * Создать интент для запуска.
         */
        fun newIntent(context: Context, config: LinkedDocsScreenConfig): Intent {
            return Intent(context, LinkedDocsV2Activity::class.java).also {
                it.putKeySpec(configKeySpec, config)
                // Android requires `FLAG_ACTIVITY_NEW_TASK` to start an activity from a context
                // that is not an Activity, such as an application or service context. An Activity
                // context keeps the new screen in its current task.
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
