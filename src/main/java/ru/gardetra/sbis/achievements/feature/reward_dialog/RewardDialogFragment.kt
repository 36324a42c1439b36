/*
 * Hosts the reward-amount dialog screen. newInstance puts the arguments and result keys into the
 * fragment's Bundle. onCreate reads them back and builds a Dagger component, passing it a factory
 * that wraps a view in RewardDialogView. onCreateView inflates the layout that this factory binds
 * to.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementRewardDialogBinding
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.di.DaggerRewardDialogComponent
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/** Фрагмент модального окна ввода суммы поощрения/премии */
internal class RewardDialogFragment : BaseFragment() {

    companion object {

        /**
         * newInstance writes and onCreate reads under these keys, so the two must stay the same.
         */
        private const val ARGS_KEY = "REWARD_KEY"
        private const val RESULT_KEYS = "RESULT_KEYS"

        fun newInstance(
            args: RewardDialogArgs,
            resultKeys: ResultKeys
        ): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_KEY, args)
            bundle.putParcelable(RESULT_KEYS, resultKeys)
            // The arguments Bundle is kept when the framework recreates the fragment, so onCreate
            // can read these values again.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was set, and the !! throws if the value is null, so
        // the fragment must be created through newInstance.
        val args = requireArguments().getParcelableUniversally(ARGS_KEY, RewardDialogArgs::class.java)!!
        val resultKeys = requireArguments().getParcelableUniversally(RESULT_KEYS, ResultKeys::class.java)!!
        // The lambda binds a view that already exists and does not inflate one, so it relies on
        // the layout created in onCreateView.
        val component = DaggerRewardDialogComponent.factory()
            .create(
                fragment = this,
                openArgs = args,
                resultKeys = resultKeys
            ) { RewardDialogView(AchievementRewardDialogBinding.bind(it)) }
        // The value is discarded; reading the property only makes the component create the view
        // controller.
        component.viewController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AchievementRewardDialogBinding.inflate(inflater).root
}
