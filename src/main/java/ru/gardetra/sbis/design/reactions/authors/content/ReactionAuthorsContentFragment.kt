/*
 * Shows the list of reaction authors inside the generic list component. onCreate builds the Dagger
 * component with a view factory that binds ReactionAuthorsContentViewImpl onto an existing view,
 * then asks the injector for the controller. onCreateView inflates the same screen binding, so the
 * factory can bind the layout created here. The viewModel getter reads through component, so it
 * works only after onCreate has run. newInstance creates the fragment with objectUuid stored in
 * its arguments.
 */
package ru.gardetra.sbis.design.reactions.authors.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.reactions.authors.content.di.DaggerReactionAuthorsContentComponent
import ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentComponent
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentViewImpl
import ru.gardetra.sbis.design.reactions.authors.content.ui.binding.ReactionAuthorsContentScreenViewBinding
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Фрагмент, отображающий список авторов реакций.
 */
class ReactionAuthorsContentFragment : ListComponentFragment<EmotionAuthorsViewModel, EmotionAuthorsFilter, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>() {

    /**
     * The injector assigns this in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ReactionAuthorsContentController
    /**
     * This is the Dagger graph for the screen. It is built in onCreate, and the viewModel getter
     * reads it later.
     */
    private lateinit var component: ReactionAuthorsContentComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory binds a view it receives instead of inflating one, so it depends on the
        // layout returned by onCreateView.
        component = DaggerReactionAuthorsContentComponent.factory()
            .create(viewFactory = {
                ReactionAuthorsContentViewImpl(
                    binding = ReactionAuthorsContentScreenViewBinding.bind(
                        it
                    )
                )
            })
        // This runs after component is assigned, because injection resolves its dependencies from
        // component.
        controller = component.injector().inject(this)
    }

    /**
     * Each access goes through component's provider with this fragment as the argument, and throws
     * if onCreate has not yet assigned component.
     */
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<Any, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>
        get() = component.listComponentVMProvider.getListComponentVM(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root's layout params are not generated
        // from container.
        return ReactionAuthorsContentScreenViewBinding.inflate(inflater).root
    }

    companion object {
        /**
         * Any code that reads the UUID back from arguments must use this same key.
         */
        private const val OBJECT_UUID_KEY = "OBJECT_UUID_KEY"

        fun newInstance(objectUuid: UUID): ReactionAuthorsContentFragment {
            return ReactionAuthorsContentFragment().apply {
                arguments = Bundle().apply {
                    // UUID implements Serializable, so it is stored as-is under OBJECT_UUID_KEY.
                    putSerializable(OBJECT_UUID_KEY, objectUuid)
                }
            }
        }
    }
}
