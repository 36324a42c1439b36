package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.design.R

/**
 * Activity реализующая Fragment для отображения данных по подписании документа при согласовании.
 *
 */
class PassageSigningInfoActivity : AloneFragmentEntryPointActivity<PassageSigningInfoActivity>(
    AloneFragmentContentFactory(fragmentProvider = { _, intent ->
        intent?.extras?.getParcelableUniversally(
            PASSAGE_SIGNING_INFO_ARG,
            PassageSigningInfoArgs::class.java
        )?.let { PassageSigningInfoFragment.newInstance(it) }
    }),
    PendingTransitionBehaviour(closeEnterAnim = R.anim.nothing, closeExitAnim = R.anim.right_out)
) {
    /**
     * Статические методы для [PassageSigningInfoActivity].
     */
    companion object {

        /**
         * Shared by newIntent and the fragment provider. If the two keys differ, the extras lookup
         * returns null and no fragment is created.
         */
        private const val PASSAGE_SIGNING_INFO_ARG = "PassageSigningInfoActivity_args"

        /**
         * Создаёт [Intent] для запуска [PassageSigningInfoActivity].
         */
        fun newIntent(context: Context, args: PassageSigningInfoArgs): Intent =
            Intent(context, PassageSigningInfoActivity::class.java).apply {
                // The fragment provider reads this back as PassageSigningInfoArgs. Without it, the
                // activity shows no fragment.
                putExtra(PASSAGE_SIGNING_INFO_ARG, args)

                if (context !is Activity) {
                    // Activity запущен не из контекста активити, поэтому, для него невозможно определить родительскую задачу
                    // и, следовательно, он не может быть вставлен в задачу, взять ее на себя.
                    val flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Starting an activity from a non-Activity context without
                    // FLAG_ACTIVITY_NEW_TASK makes startActivity throw.
                    addFlags(flags)
                }
            }
    }
}
