/*
 * Opens a single WebContainerFragment built from a CertificateEntityCardConfig, which getIntent
 * puts into the launching intent's extras under CONFIG_ARG. The content factory reads the config
 * back from those extras. The activity slides in from the bottom and out toward the top, disables
 * rotation once it is created, and closes itself when the fragment reports onLeave.
 */
package ru.gardetra.sbis.e_signatures.screens.web.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.e_signatures.screens.base.presentation.OnLeaveListener
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Activity для открытия [WebContainerFragment].
 */
class WebActivity : AloneFragmentEntryPointActivity<WebActivity>(
    contentFactory = AloneFragmentContentFactory({ _, intent ->
        intent?.extras?.getParcelableUniversally(CONFIG_ARG, CertificateEntityCardConfig::class.java)
            ?.let {
                // When the extras or the config are missing, the factory returns null after
                // calling safeNpe with the activity and config classes.
                WebContainerFragment.create(it)
            } ?: null.also { safeNpe(WebActivity::class, CertificateEntityCardConfig::class) }
    }),
    PendingTransitionBehaviour(
        R.anim.slide_in_from_bottom_animation, R.anim.nothing,
        R.anim.nothing, R.anim.slide_out_from_top_animation
    )
), OnLeaveListener {

    companion object {

        /**
         * getIntent writes under this key and the content factory reads it, so both must use the
         * same key.
         */
        private const val CONFIG_ARG = "CONFIG_ARG"

        /**
         * @param context контекст приложения
         * @param config конфигурация для открытия [WebContainerFragment]
         * @return намерение запустить [WebActivity].
         */
        fun getIntent(
            context: Context,
            config: CertificateEntityCardConfig
        ): Intent = Intent(context, WebActivity::class.java)
            .putExtra(CONFIG_ARG, config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate. Any exception from disabling rotation is only logged, so
        // the screen still opens unlocked.
        lockOrientation()
    }

    private fun lockOrientation() {
        try {
            UiUtils.disableActivityRotation(this)
        } catch (e: Exception) {
            log(e)
        }
    }

    // The activity holds only this one fragment, so leaving the web screen means finishing the
    // whole activity.
    override fun onLeave() {
        finish()
    }
}
