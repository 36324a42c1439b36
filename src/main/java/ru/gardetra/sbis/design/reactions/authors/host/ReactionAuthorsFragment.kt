/*
 * Hosts the reaction authors screen. It takes the object's UUID from its arguments, builds a
 * Dagger component from it and gets a controller. Back presses, reaction selection and list
 * changes are all passed on to that controller. Build it through `newInstance`, or through
 * `newPanelInstance` for a movable panel; both store the UUID under the same argument key.
 */
package ru.gardetra.sbis.design.reactions.authors.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.reactions.authors.host.di.DaggerReactionAuthorsComponent
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsScreenViewBinding
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsViewImpl
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент экрана авторов реакций: шапка с выбранной реакцией и список авторов.
 */
class ReactionAuthorsFragment : Fragment(), Content {

    /**
     * Set in onCreate.
     */
    private lateinit var controller: ReactionAuthorsController

    /**
     * Every delegating method below uses `controller`, so calling any of them before `onCreate`
     * throws `UninitializedPropertyAccessException`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireArguments` throws if the fragment was built without arguments. A missing key
        // makes the cast to `UUID` fail, so only `newInstance` should be used to create it.
        @Suppress("DEPRECATION")
        val objectUuid = requireArguments().getSerializable(OBJECT_UUID_KEY) as UUID
        // The component binds both the UUID and a view factory. That factory wraps whatever root
        // view it receives in a `ReactionAuthorsScreenViewBinding` and builds a
        // `ReactionAuthorsViewImpl` from it. The injector then turns this fragment into the
        // controller.
        controller = DaggerReactionAuthorsComponent.factory()
            .create(objectUuid) { ReactionAuthorsViewImpl(ReactionAuthorsScreenViewBinding.bind(it)) }
            .injector()
            .inject(this)
    }

    /**
     * The layout is inflated without a parent, and the root of the binding becomes the fragment's
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ReactionAuthorsScreenViewBinding.inflate(inflater).root

    /** "Назад" обрабатывает контроллер. */
    override fun onBackPressed(): Boolean = controller.onBackPressed()

    /** Выбрана реакция [reaction], поставленная [counter] раз. */
    fun onReactionSelected(reaction: String, counter: Int) {
        // Only forwards the call; the controller decides how the selection changes the screen.
        controller.onReactionSelected(reaction, counter)
    }

    /** Изменился список [dataList] на экране. */
    fun onContentListChanged(dataList: List<EmotionAuthorsViewModel>) {
        // Only forwards the list to the controller.
        controller.onContentListChanged(dataList)
    }

    companion object {

        /**
         * The key used both when the argument is written in `newInstance` and when it is read in
         * `onCreate`.
         */
        private const val OBJECT_UUID_KEY = "OBJECT_UUID_KEY"

        /** Создать фрагмент авторов реакций объекта [objectUuid]. */
        fun newInstance(objectUuid: UUID): ReactionAuthorsFragment =
            ReactionAuthorsFragment().apply {
                // The UUID is stored as `Serializable`, which is why `onCreate` reads it with
                // `getSerializable`.
                arguments = Bundle().apply { putSerializable(OBJECT_UUID_KEY, objectUuid) }
            }

        /**
         * Создать панель с авторами реакций объекта [objectUuid]; она открывается, когда экран
         * покажет содержимое.
         */
        fun newPanelInstance(objectUuid: UUID): DialogFragment =
            ContainerMovableDialogFragment.Builder()
                .setContentCreator(ReactionAuthorsContentCreator(objectUuid))
                .build()
    }
}
