/*
 * Shows a loading screen and reports the result of a preparation run by a subclass-supplied view
 * model to the parent fragment manager. onCreateView reads the blocking and shading flags from the
 * arguments. onViewCreated then maps each PrepareState to the progress indicator's visibility and
 * to a fragment result posted under REQUEST.
 */
package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplPrepareFragmentBinding

/**
 * UI-фрагмент, в котором эмулируется блокирование экрана в момент загрузки данных.
 *
 * @param R [Parcelable]-представление результата подготовки.
 * @property viewModel вью-модель.
 */
abstract class PrepareFragment<R : Parcelable> : BaseFragment() {

    /**
     * Keys shared with the parent. Listeners register for REQUEST and read RESULT. The two ARG
     * keys are read through requireArguments, which throws when no arguments were set.
     */
    companion object {

        /** Запрос результата работы фрагмента. */
        const val REQUEST = "REQUEST_TASK"

        /** Результат работы фрагмента. */
        const val RESULT = "RESULT_TASK"

        /** Признак блокирования. */
        const val ARG_IS_BLOCKING = "ARG_IS_BLOCKING"

        /** Признак затемнения экрана. */
        const val ARG_IS_SHADING = "ARG_IS_SHADING"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so state updates go through safe
     * calls.
     */
    private var binding: TasksSharedImplPrepareFragmentBinding? = null
    abstract val viewModel: PrepareViewModel<R>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = TasksSharedImplPrepareFragmentBinding.inflate(inflater, container, false).also {
            it.isBlocking = requireArguments().getBoolean(ARG_IS_BLOCKING, false)
            it.isShading = requireArguments().getBoolean(ARG_IS_SHADING, false)
        }
        binding = localBinding
        return localBinding.root
    }

    final override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so delivery stops with the view. LiveData redelivers the
        // latest state when the view is recreated, so a Done state posts its result again.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is PrepareState.Progress -> {
                    binding?.tasksSharedImplPrepareProgress?.visibility = View.VISIBLE
                }
                is PrepareState.Done<*> -> {
                    binding?.tasksSharedImplPrepareProgress?.visibility = View.INVISIBLE
                    // The data lands in the bundle under RESULT, so it is available to the
                    // listener registered for REQUEST.
                    parentFragmentManager.setFragmentResult(REQUEST, bundleOf(RESULT to it.data))
                }
                is PrepareState.Error -> {
                    binding?.tasksSharedImplPrepareProgress?.visibility = View.INVISIBLE
                    showToast(it.message)
                    // An empty bundle has no RESULT key, which lets a listener tell failure from
                    // success.
                    parentFragmentManager.setFragmentResult(REQUEST, bundleOf())
                }
            }
        }
    }
}
