/*
 * Shows the participant's service list by building a Dagger component in onCreate that injects the
 * view model, then inflating a data-binding layout under a themed context in onCreateView and
 * binding that view model and the view lifecycle into it. onViewCreated then adjusts the inner
 * list, and onDestroyView drops the binding. Calls must keep this order, since onCreateView reads
 * the injected viewModel.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentStimulusBinding
import ru.gardetra.sbis.motivation.feature.stimulus.di.DaggerStimulusComponent
import ru.gardetra.sbis.motivation_common.R

/**
 * Экран списка услуг участника.
 */
class StimulusFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: StimulusViewModel

    private var binding: MotivationFragmentStimulusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component gets this fragment and the shared singleton component; injecting here
        // fills the lateinit viewModel before onCreateView reads it, which would otherwise throw.
        DaggerStimulusComponent
            .factory()
            .create(
                this,
                MotivationPlugin.commonSingletonComponent.get()
            )
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views inflated through this wrapped context take the theme built from the motivation
        // theme attribute and the common light style, not the host context's theme.
        val contextThemeWrapper = ThemeContextBuilder(
            requireContext(),
            this,
            R.attr.motivationTheme,
            R.style.MotivationCommonLight
        ).build()
        val layoutInflater = LayoutInflater.from(contextThemeWrapper)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MotivationFragmentStimulusBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding!!.apply {
            // The view lifecycle, not the fragment's, is used so bound observers stop when the
            // view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StimulusFragment.viewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone keeps no view references past onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.motivationStimulusList?.listWithProgressAndStub?.listScreen?.listSbisList?.apply {
            // Drops the list's item decoration at index 0 and turns on setShouldMoveToAdded.
            removeItemDecorationAt(0)
            setShouldMoveToAdded(true)
        }
    }
}
