/*
 * Hosts one disk fragment as a standalone screen. The content factory reads DiskArgs from the
 * launching intent's extras and hands them to DiskPlugin.createDiskFragment, while the companion
 * builds those intents. Both intent builders write the same extra, so a Bundle of packed params
 * goes down the same path once it is wrapped in DiskArgs.InitialParams. With no intent or no
 * extra, the factory yields null instead of a fragment.
 */
package ru.gardetra.sbis.disk.diskmain.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.disk.common.ui.IntentUtils
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.DiskPlugin

/**
 * Activity, отображающий один фрагмент дискового раздела.
 * Используется для stand-alone использования раздела.
 *
 */
internal class DiskActivity :
        AloneFragmentEntryPointActivity<DiskActivity>(
                AloneFragmentContentFactory({ _: Context, intent: Intent? ->
                    intent?.extras
                            ?.getParcelableUniversally(ARGS_KEY, DiskArgs::class.java)
                            ?.let { DiskPlugin.createDiskFragment(it) }
                }),
                DefaultSwipeBackBehaviour(),
                fadeInFadeOutBehaviour()
        ), SwipeBackAware
{
    // Swipe-back is switched on here to go with the DefaultSwipeBackBehaviour passed to the base
    // class.
    override val strategy = SwipeBackAware.Strategy.ENABLED

    companion object: DiskActivityIntentFactory {

        /**
         * The intent builder and the content factory must share this key, or the factory finds no
         * args.
         */
        private const val ARGS_KEY = "DiskActivity.ARGS_KEY"

        override fun createDiskActivityIntent(context: Context, args: DiskArgs): Intent =
                IntentUtils.createIntent(context, DiskActivity::class.java).putExtra(ARGS_KEY, args)

        /**
         * Params packed by the disk params builder open the same host through [DiskArgs.InitialParams].
         */
        override fun createDiskActivityIntent(context: Context, params: Bundle): Intent =
                createDiskActivityIntent(context, DiskArgs.InitialParams(params))
    }
}
