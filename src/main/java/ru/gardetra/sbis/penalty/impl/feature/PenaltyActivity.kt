/*
 * Hosts the penalty fragment in an activity whose content factory builds the screen. createIntent
 * stores PenaltyInputParams in the intent under one key spec. On creation the factory reads them
 * back through the same spec, and on first launch it commits a penalty fragment into the parent
 * container. Without parameters the screen stays empty. After recreation, the fragment restored by
 * the fragment manager is kept.
 */
package ru.gardetra.sbis.penalty.impl.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.penalty.api.PenaltyFragmentContract
import ru.gardetra.sbis.penalty.api.PenaltyInputParams

import timber.log.Timber

/**
 * Контейнер для отображения фрагмента штрафа.
 */
class PenaltyActivity : FlexibleEntryPointActivity<PenaltyActivity>(Factory()) {

    class Factory : ActivityContentFactory<PenaltyActivity> {

        override fun create(
            activity: PenaltyActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // Null when the intent lacks the key, for example when the activity was started with
            // an intent not built by createIntent.
            val inputParams = parse(activity)
            if (inputParams == null) {
                Timber.w("Активность открыта без входных параметров. Фолбек на пустой экран.")
                return
            }
            if (savedInstanceState != null) {
                // The fragment manager restores the fragment itself.
                return
            }
            val fragment = PenaltyFragmentContract.createPenaltyFragment(inputParams)
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // A new fragment is committed only on first creation. Using
            // replace keeps only one fragment in the container.
            transaction.replace(parent.id, fragment)
            // commit only schedules the transaction, so the fragment is attached after this method
            // returns.
            transaction.commit()
        }
    }

    /**
     * The key spec pairs write and read functions for both Bundle and Intent under one key.
     * createIntent and parse must use the same spec so the parameters round-trip.
     */
    companion object {
        // Входные параметры передаются в интенте как Parcelable
        private val configKeySpec: KeySpec<PenaltyInputParams> = KeySpecImpl<PenaltyInputParams>(
            "PenaltyActivity_ARG",
            Bundle::putParcelable,
            { bundle, key -> bundle.getParcelableUniversally<PenaltyInputParams>(key) },
            Intent::putExtra,
            { intent, key -> intent.getParcelableUniversally<PenaltyInputParams>(key) }
        )

        private fun parse(activity: PenaltyActivity): PenaltyInputParams? {
            return activity.intent.getKeySpec(configKeySpec)
        }

        /**
         * Builds an intent whose extra the factory's parse step can read back.
         */
        fun createIntent(context: Context, config: PenaltyInputParams): Intent {
            val intent = Intent(context, PenaltyActivity::class.java)
            intent.putKeySpec(configKeySpec, config)
            return intent
        }
    }
}
