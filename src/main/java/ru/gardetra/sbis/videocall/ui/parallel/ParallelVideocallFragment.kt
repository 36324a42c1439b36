/*
 * Shows the parallel-call screen for the room id that newInstance puts into the arguments. In
 * onCreate, a Dagger component built from this fragment, that id and the videocall singleton
 * component injects the ViewModel. onCreateView then binds the ViewModel to the data-binding
 * layout, with the fragment as lifecycle owner. When the ViewModel fires finishActivityEvent, the
 * fragment closes through the activity's back-press dispatcher.
 */
package ru.gardetra.sbis.videocall.ui.parallel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.videocall.databinding.VideocallParallelCallFragmentBinding
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.ui.inCallTheme
import ru.gardetra.sbis.videocall.ui.parallel.di.DaggerParallelCallComponent
import ru.gardetra.sbis.videocall.ui.parallel.di.ParallelCallComponent

private const val ROOM_ID_KEY = "room_id_key"

/** Фрагмент параллельного звонка. */
internal class ParallelVideocallFragment : BaseFragment() {

    /**
     * Built lazily because it needs the arguments and the context, which are only available once
     * the fragment is attached. A fragment created without ROOM_ID_KEY fails at the UUID cast
     * here.
     */
    private val diComponent: ParallelCallComponent by lazy {
        DaggerParallelCallComponent.factory().create(
            this,
            requireArguments().getSerializable(ROOM_ID_KEY) as UUID,
            VideocallSingletonComponentProvider.get(requireContext()) as VideocallSingletonComponent
        )
    }
    private var viewHolder: VideocallParallelCallFragmentBinding? = null

    @Inject
    lateinit var viewModel: ParallelCallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onCreateView reads viewModel; otherwise the lateinit
        // property throws on access.
        diComponent.inject(this)
    }

    /**
     * Wraps the inflater in the in-call theme, so onCreateView inflates the layout with that
     * theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).inCallTheme(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideocallParallelCallFragmentBinding.inflate(inflater).also { binding ->
            viewHolder = binding
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // back is not triggered on a dead view.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            //Закрываем фрагмент через диспатчер
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        fun newInstance(roomId: UUID): ParallelVideocallFragment = ParallelVideocallFragment().apply {
            // UUID is Serializable, which is why it is stored with putSerializable and read with
            // getSerializable.
            arguments = Bundle().apply { putSerializable(ROOM_ID_KEY, roomId) }
        }
    }
}
