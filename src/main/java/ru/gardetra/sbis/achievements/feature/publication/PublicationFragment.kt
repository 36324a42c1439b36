/*
 * Shows the publication form for a document with a reward. newInstance packs the form arguments
 * and result keys into the fragment's arguments bundle, and onCreateView reads them back to build
 * the view controller through a Dagger component before it inflates the layout. The component gets
 * a view factory that binds the layout from the root element of a view passed to it.
 */
package ru.gardetra.sbis.achievements.feature.publication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.databinding.AchievementPublicationFragmentBinding
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.di.DaggerPublicationComponent
import ru.gardetra.sbis.achievements.feature.publication.ui.PublicationViewController
import ru.gardetra.sbis.achievements.feature.publication.ui.view.PublicationView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Bundle key shared by newInstance and initViewController, so the value written on one side is
 * found on the other.
 */
private const val PUBLICATION_ARGS = "PUBLICATION_ARGS"

private const val PUBLICATION_RESULT_KEYS = "PUBLICATION_RESULT_KEYS"

/**
 * Фрагмент формы публикации документа с вознаграждением.
 * */
class PublicationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewController: PublicationViewController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation, so a recreated view also gets a new controller.
        initViewController()
        val binding = AchievementPublicationFragmentBinding.inflate(inflater, container, false)
        return addToSwipeBackLayout(binding.root)
    }

    override fun swipeBackEnabled(): Boolean = true

    private fun initViewController() {
        // Throws IllegalStateException if the fragment has no arguments bundle, for example when
        // it is not built through newInstance.
        val bundle = requireArguments()
        // A missing args or result-keys entry makes requireNotNull throw IllegalArgumentException.
        // The factory's non-null assertion throws if the given view has no
        // achievement_publication_root.
        viewController = DaggerPublicationComponent.factory()
            .create(
                fragment = this,
                args = requireNotNull(
                    bundle.getParcelableUniversally(PUBLICATION_ARGS, PublicationArgs::class.java)
                ),
                resultKeys = requireNotNull(
                    bundle.getParcelableUniversally(PUBLICATION_RESULT_KEYS, ResultKeys::class.java)
                ),
                viewFactory = {
                    PublicationView(
                        AchievementPublicationFragmentBinding.bind(
                            it.findViewById<View>(R.id.achievement_publication_root)!!
                        )
                    )
                }).viewController
    }

    companion object {
        /**
         * Создать экземпляр [PublicationFragment].
         * @param args аргументы формы публикации.
         * @param resultKeys ключи для возврата результата в вызывающий компонент.
         * */
        fun newInstance(args: PublicationArgs, resultKeys: ResultKeys): PublicationFragment {
            return PublicationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PUBLICATION_ARGS, args)
                    putParcelable(PUBLICATION_RESULT_KEYS, resultKeys)
                }
            }
        }
    }
}
