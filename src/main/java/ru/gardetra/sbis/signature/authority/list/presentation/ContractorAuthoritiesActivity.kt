/*
 * Shows the authorities of a single contractor in an activity that can be closed by swiping back.
 * The companion builds the launch intent and stores the contractor face id and title as extras.
 * ContentFactory later reads the same extras to set the toolbar title and to add
 * ContractorAuthoritiesFragment for that id, and it finishes the activity when the id is absent.
 * Before creation the signAuthTheme attributes are merged into the activity theme, and leaving the
 * screen plays a right-out exit animation.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory

/**
 * Активити для отображения списка полномочий выбранного контрагента.
 */
internal class ContractorAuthoritiesActivity :
    TrackingEntryPointActivity<ContractorAuthoritiesActivity>(
        ContentFactory(),
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(
            exitAnimPair = Pair(
                ru.gardetra.sbis.design.R.anim.nothing,
                ru.gardetra.sbis.design.R.anim.right_out
            )
        ),
        object : ActivityBehaviour<ContractorAuthoritiesActivity> {
            override fun onPreCreate(activity: ContractorAuthoritiesActivity) {
                ThemeUtil.obtainThemeAttrsAndMerge(activity, ru.gardetra.sbis.signature.authority.R.attr.signAuthTheme)
            }
        }
    ), SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object : ContractorAuthoritiesIntentFactory {

        private const val CONTRACTOR_FACE_ID_ARG = "contractor_face_id_arg"
        private const val CONTRACTOR_TITLE_ARG = "contractor_title_arg"

        override fun createContractorAuthoritiesIntent(
            context: Context,
            contractorFaceId: Long,
            contractorTitle: String
        ): Intent {
            return Intent(context, ContractorAuthoritiesActivity::class.java).apply {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws when the intent is launched.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(CONTRACTOR_FACE_ID_ARG, contractorFaceId)
                putExtra(CONTRACTOR_TITLE_ARG, contractorTitle)
            }
        }
    }

    /**
     * Создаёт содержимое активити: тулбар с названием контрагента и фрагмент со списком полномочий.
     */
    class ContentFactory : ActivityContentFactory<ContractorAuthoritiesActivity> {

        private fun createFragment(contractorFaceId: Long): Fragment? {
            // -1 is the default that create passes to getLongExtra, so an intent without the face
            // id extra ends up in the else branch, where the error is reported through CommonUtils
            // and null is returned.
            if (contractorFaceId != -1L) {
                return ContractorAuthoritiesFragment.newInstance(contractorFaceId)
            } else {
                CommonUtils.handleException(IllegalStateException("Contractor face id not found"))
                return null
            }
        }

        override fun create(activity: ContractorAuthoritiesActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val toolbar =
                activity.layoutInflater.inflate(R.layout.signauth_contractor_authorities_activity, parent, true)
                    .findViewById<Toolbar>(R.id.toolbar)!!
            // getStringExtra returns null when the title extra is missing.
            toolbar.leftText.text = activity.intent.getStringExtra(CONTRACTOR_TITLE_ARG)
            toolbar.leftPanel.setOnClickListener { activity.finish() }
            // After the activity is recreated, the fragment manager restores the fragment added
            // earlier by itself, so adding it only on first creation avoids a second copy in the
            // container.
            if (savedInstanceState == null) {
                val fragment =
                    createFragment(activity.intent.getLongExtra(CONTRACTOR_FACE_ID_ARG, -1))
                if (fragment != null) {
                    activity.supportFragmentManager.beginTransaction()
                        .add(R.id.content_container, fragment).commit()
                } else {
                    // Without the list fragment the screen would hold only the toolbar, so the
                    // activity closes at once.
                    activity.finish()
                }
            }
        }
    }
}
