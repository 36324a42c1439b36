/*
 * Hosts a single BlankFragment and passes it the blank config. getIntent puts the config into the
 * launching intent, and the content factory reads it back and hands it to BlankFragment.create.
 * When the extra is missing, the factory passes null and the fragment closes itself. Closing keeps
 * the underlying screen still and slides this one out to the right. Swipe-back is enabled by
 * default through strategy, and rotation is disabled.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DisableRotationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R as DesignR

/**
 * Активити для хранения фрагмента [BlankFragment]
 *
 * @param strategy Стратегия свайпа для фрагмента [BlankFragment]
 */
class BlankActivity(override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED) :
    AloneFragmentEntryPointActivity<BlankActivity>(
        AloneFragmentContentFactory({ _, intent ->
            BlankFragment.create(intent?.getParcelableUniversally(CONFIG_ARG, BlankConfig::class.java))
        }),
        PendingTransitionBehaviour(
            closeEnterAnim = DesignR.anim.nothing,
            closeExitAnim = DesignR.anim.right_out
        ),
        DefaultSwipeBackBehaviour(),
        DisableRotationBehaviour()
    ), SwipeBackAware {

    // getIntent and the content factory use the same CONFIG_ARG key, so the config written here is
    // the one the fragment is built from.
    companion object {
        /** Интент для запуска экрана бланка с конфигом [config]. */
        fun getIntent(context: Context, config: BlankConfig): Intent =
            Intent(context, BlankActivity::class.java).putExtra(CONFIG_ARG, config)
    }
}

/**
 * This key is private to this file; the fragment uses its own constant for its arguments bundle.
 */
private const val CONFIG_ARG = "CONFIG_ARG"
