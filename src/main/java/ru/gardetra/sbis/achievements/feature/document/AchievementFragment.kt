/*
 * Shows an achievement document as a document card inside a swipe-back layout. It hands all screen
 * logic to an AchievementViewController. The open arguments, result keys and screen arguments that
 * newInstance puts in the bundle are read back in onCreateView, which builds a Dagger component
 * and gets the controller from it. The controller then sets up the card view. Back press,
 * swipe-back checks and confirmation-dialog clicks are forwarded to that controller, so they only
 * take effect after onCreateView has run.
 */
package ru.gardetra.sbis.achievements.feature.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.databinding.AchievementFragmentBinding
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.DaggerAchievementFragmentComponent
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementViewController
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Фрагмент, отображающий документ
 */
class AchievementFragment : BaseFragment(), ConfirmationButtonHandler {

    /**
     * Throws when the bundle has no OPEN_ARGS entry, for example when the fragment is not built
     * through newInstance.
     */
    private val openArgs: DocumentOpenArgs by lazy { requireNotNull(requireArguments().getParcelableUniversally(OPEN_ARGS)) }
    /**
     * Stays null until onCreateView runs, so the forwarding overrides below return false or do
     * nothing before that.
     */
    private var viewController: AchievementViewController? = null

    // Контейнер, к которому применяется верхний отступ
    override var rootContainerForTopPadding: Int? = R.id.edodoccard_toolbar

    /**
     * Builds a new component on every call and stores the controller in the field as a side
     * effect. Missing result keys fall back to empty strings, and missing screen arguments fall
     * back to defaults.
     */
    private fun initAndGetViewController(): AchievementViewController {
        val factory = DaggerAchievementFragmentComponent.factory()
        val args = requireArguments()
        return requireNotNull(
            factory.create(
                moduleComponent = AchievementsPlugin.component,
                fragment = this,
                openArgs = openArgs,
                resultKeys = args.getParcelableUniversally(RESULT_KEYS) ?: ResultKeys("", ""),
                screenArgs = args.getParcelableUniversally(SCREEN_ARGS) ?: FragmentOpenArgs()
            ).viewController
                .also { viewController = it }
        )
    }

    /**
     * The third argument is true only for ViewingDocumentArgs, so CreationDocumentArgs always gets
     * false.
     */
    private fun initAndGetDocCardView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewController: AchievementViewController
    ) = DocCardView.createDefault(inflater, container, openArgs is ViewingDocumentArgs)
        .apply { viewController.initDocumentComponent(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AchievementFragmentBinding.inflate(inflater)
        val viewController = initAndGetViewController()
        // The card is added after the layout is inflated, so it draws above children that are
        // already there.
        with(initAndGetDocCardView(inflater, container, viewController)) {
            binding.root.addView(root)
        }
        // Brings the child container back above the card that was just added; without this step
        // the card would cover it.
        binding.achievementFragmentChildContainerRoot.bringToFront()
        return addToSwipeBackLayout(binding.root)
    }

    /**
     * Returns false while the controller is not yet created.
     */
    override fun onBackPressed() = viewController?.onBackPressed() ?: false

    override fun swipeBackEnabled(): Boolean {
        return viewController?.swipeBackEnabled() ?: false
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        viewController?.onButtonClick(tag, id, sbisContainer)
    }

    companion object {
        /**
         * Создаёт [AchievementFragment] в соответствии с переданными [args].
         */
        fun newInstance(
            args: DocumentOpenArgs,
            screenArgs: FragmentOpenArgs = FragmentOpenArgs(),
            resultKeys: ResultKeys = ResultKeys("", "")
        ): AchievementFragment {
            // Alongside the three keyed arguments, the bundle stores
            // screenArgs.givenSpaceForStatus under a literal key.
            return AchievementFragment().apply {
                arguments = bundleOf(
                    OPEN_ARGS to args,
                    RESULT_KEYS to resultKeys,
                    SCREEN_ARGS to screenArgs,
                    "needAddDefaultTopPadding" to screenArgs.givenSpaceForStatus
                )
            }
        }
    }
}

/**
 * Ключ для [DocumentOpenArgs]
 */
private const val OPEN_ARGS = "ACHIEVEMENT_OPEN_ARGS"

/**
 * Ключ для [ResultKeys]
 */
private const val RESULT_KEYS = "RESULT_KEYS"

/**
 * Ключ для [FragmentOpenArgs]
 */
private const val SCREEN_ARGS = "SCREEN_ARGS"
