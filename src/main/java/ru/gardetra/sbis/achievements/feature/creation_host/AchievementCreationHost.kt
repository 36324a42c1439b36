/*
 * This fragment hosts the achievement-creation screen. It reads the recipient, an optional base
 * document and open arguments from its arguments, then builds a Dagger component from them and
 * keeps that component's view controller. Its view is an empty FragmentContainerView with a fixed
 * id, wrapped for swipe-back. Back presses and the swipe-back decision are passed on to the
 * controller. newInstance writes the arguments under the same keys that onCreateView reads.
 */
package ru.gardetra.sbis.achievements.feature.creation_host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentContainerView

import java.util.UUID

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.creation_host.di.DaggerAchievementCreationComponent
import ru.gardetra.sbis.achievements.feature.creation_host.ui.AchievementCreationViewController
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs

class AchievementCreationHost : BaseFragment() {

    /**
     * This is assigned only in onCreateView. Calling onBackPressed or swipeBackEnabled before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewController: AchievementCreationViewController

    override fun onBackPressed(): Boolean = viewController.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This throws if the fragment was created without arguments, which is why newInstance
        // should be used.
        val args = requireArguments()

        // Each onCreateView builds a fresh component, so a recreated view gets a new controller
        // and new scoped objects. On API 33 and above the typed getSerializable overload is used,
        // and older versions cast instead. The recipient is required, and `!!` throws if it is
        // missing. The base document may be null. Missing open arguments fall back to a default
        // FragmentOpenArgs().
        val component = DaggerAchievementCreationComponent.factory()
            .create(
            fragment = this,
            recipientUUID = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getSerializable(RECIPIENT_KEY, UUID::class.java) else args.getSerializable(RECIPIENT_KEY) as? UUID)!!,
            baseDocUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getSerializable(BASE_DOC_KEY, UUID::class.java) else args.getSerializable(BASE_DOC_KEY) as? UUID,
            fragmentOpenArgs = args.getParcelableUniversally(SCREEN_ARGS_KEY, FragmentOpenArgs::class.java) ?: FragmentOpenArgs()
        )
        viewController = component.viewController

        val root = FragmentContainerView(requireContext()).apply {
            // DiModule gives CreationRouter this same id as its childContainerId, so the router's
            // child fragments are placed in this container.
            id = R.id.achievement_creation_host_id
        }

        return addToSwipeBackLayout(root)
    }

    override fun swipeBackEnabled(): Boolean = viewController.swipeBackEnabled()

    companion object {
        const val RECIPIENT_KEY = "RECIPIENT_KEY"
        const val BASE_DOC_KEY = "BASE_DOC_KEY"
        const val SCREEN_ARGS_KEY = "SCREEN_ARGS_KEY"

        fun newInstance(
            recipientUUID: UUID,
            baseDocUUID: UUID?,
            screenArgs: FragmentOpenArgs = FragmentOpenArgs()
        ): AchievementCreationHost {
            return AchievementCreationHost().apply {
                arguments = Bundle().apply {
                    putSerializable(RECIPIENT_KEY, recipientUUID)
                    // A null baseDocUUID is stored as null and read back as null.
                    putSerializable(BASE_DOC_KEY, baseDocUUID)
                    putParcelable(SCREEN_ARGS_KEY, screenArgs)
                }
            }
        }
    }
}
