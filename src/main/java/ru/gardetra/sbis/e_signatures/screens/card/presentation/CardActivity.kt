/*
 * Hosts the certificate card screen as an activity with a single fragment, using a
 * slide-from-right transition and swipe-back. getIntent puts a CertificateEntityCardConfig into
 * the extras under CONFIG_ARG. The content factory reads it back and creates CardFragment from it.
 * If the config is missing, safeNpe is called and no fragment is produced.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.design.R as RRD
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An instance
 * created by the system therefore gets the ENABLED swipe-back strategy.
 */
internal class CardActivity(
    swipeBackStrategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
) : AloneFragmentEntryPointActivity<CardActivity>(
    AloneFragmentContentFactory({ _, intent ->
        intent?.extras?.getParcelableUniversally(CONFIG_ARG, CertificateEntityCardConfig::class.java)
            ?.let { CardFragment.create(it) }
            ?: null.also { safeNpe(CardActivity::class, CertificateEntityCardConfig::class) }
    }),
    PendingTransitionBehaviour(
        openEnterAnim = RRD.anim.right_in,
        openExitAnim = RRD.anim.nothing,
        closeEnterAnim = RRD.anim.nothing,
        closeExitAnim = RRD.anim.right_out
    ),
    DefaultSwipeBackBehaviour()
), SwipeBackAware {

    /** @SelfDocumented */
    override val strategy = swipeBackStrategy

    companion object {

        /**
         * The same key is used for writing in getIntent and for reading in the content factory.
         */
        private const val CONFIG_ARG = "CONFIG_ARG"

        /**
         * Создание intent для экрана карточки сертификата.
         * @param context контекст.
         * @param config конфигурация экрана с карточкой сертификата.
         * @return созданный intent.
         */
        fun getIntent(context: Context, config: CertificateEntityCardConfig): Intent {
            // The config goes in as a Parcelable extra, matching the getParcelableUniversally read
            // in the content factory.
            return Intent(context, CardActivity::class.java).putExtra(CONFIG_ARG, config)
        }
    }
}
