package ru.gardetra.sbis.motivation.badges.actual

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.badges.actual.di.DaggerActualBadgeListComponent
import ru.gardetra.sbis.motivation.databinding.MotivationBadgeActualListViewBinding
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Список актуальных бейджей.
 * @param personUuid Идентификатор пользователя, бейджи которого отображаются
 * @param fragment Фрагмент, который отображает этот список.
 * @param visibilityListener Слушатель изменения видимости списка.
 * @link [ActualBadgeListViewModel.badgesVisibility]
 * @param listener Подписчик на нажатие списка.
 */
@SuppressLint("ViewConstructor")
class ActualBadgeListView(
    personUuid: UUID,
    private val fragment: Fragment,
    private val visibilityListener: ((visibility: Int) -> Unit)? = null,
    listener: BadgesListFeature.ActualBadgeViewClickListener
) : FrameLayout(fragment.requireContext()) {

    private val adapter = ActualBadgeListAdapter(listener)

    /**
     * View-модель списка актуальных бейджей.
     * @link [ActualBadgeListViewModel]
     */
    @Inject
    lateinit var viewModel: ActualBadgeListViewModel

    private var binding: MotivationBadgeActualListViewBinding? = null

    init {
        // Children can draw into the padding area instead of being clipped at it.
        clipToPadding = false
        // Injection must run before inflation, because the binding reads the lateinit viewModel.
        DaggerActualBadgeListComponent
            .factory()
            .create(fragment, personUuid, MotivationPlugin.commonSingletonComponent.get() as CommonSingletonComponent)
            .inject(this)
        binding = MotivationBadgeActualListViewBinding.inflate(LayoutInflater.from(context), this, true)
            .also {
                it.viewModel = viewModel
                // Data-binding expressions that read LiveData only update when a lifecycle owner
                // is set.
                it.lifecycleOwner = fragment.viewLifecycleOwner
            }
        binding?.motivationBadgeActualListViewRecycler?.adapter = adapter
        binding?.motivationBadgeActualListViewRecycler?.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Both observers are tied to the fragment's view lifecycle, so they are removed when the
        // fragment's view is destroyed.
        viewModel.badges.observe(fragment.viewLifecycleOwner) {
            showData(it)
        }
        viewModel.badgesVisibility.observe(fragment.viewLifecycleOwner) {
            // The value is 0, 1 or 2 (see resolveBadgeVisibility) and is forwarded unchanged. It
            // is dropped when no listener was given.
            visibilityListener?.invoke(it)
        }
    }

    private fun showData(data: List<ActualBadgeListVM>) {
        adapter.submitList(data)
    }
}
