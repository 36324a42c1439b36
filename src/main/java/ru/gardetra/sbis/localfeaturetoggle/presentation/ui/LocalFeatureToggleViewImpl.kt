/*
 * Connects an existing feature-toggle layout to an MVIKotlin view. The init block puts the adapter
 * into the RecyclerView with a vertical linear layout. The renderer then pushes each new list of
 * items into that adapter. Switch flips in the adapter come back out as ClickSwitchItem events
 * through dispatch.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.view.diff
import ru.gardetra.sbis.localfeaturetoggle.databinding.LocalFeatureToggleFragmentBinding
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.adapter.LocalFeatureToggleAdapter

internal class LocalFeatureToggleViewImpl(
    view: View
) : BaseMviView<LocalFeatureToggleView.Model, LocalFeatureToggleView.Event>(),
    LocalFeatureToggleView{

    private var binding = LocalFeatureToggleFragmentBinding.bind(view)

    /**
     * The lambda only turns a switch flip into an event; the new state reaches the list again only
     * when a model arrives through the renderer.
     */
    private val localFeatureToggleAdapter = LocalFeatureToggleAdapter { feature, newState ->
        dispatch(LocalFeatureToggleView.Event.ClickSwitchItem(feature, newState))
    }

    override val renderer: ViewRenderer<LocalFeatureToggleView.Model> = diff {

        // set runs only when listItems differs from the previously rendered value, so unrelated
        // model changes do not rebuild the list.
        diff(get = LocalFeatureToggleView.Model::listItems, set = {
            binding.localFeatureToggleList
                .apply {
                    (adapter as? LocalFeatureToggleAdapter)?.setList(it)
                }
        })
    }

    init {
        binding.localFeatureToggleList.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = localFeatureToggleAdapter
        }
    }

}
