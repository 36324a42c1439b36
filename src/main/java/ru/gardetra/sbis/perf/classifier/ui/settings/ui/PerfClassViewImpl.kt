/*
 * Binds the settings layout to the MVI view contract. All setup runs once in the constructor. A
 * divider is added to the list. Then either the toolbar is shown with a title and a back handler,
 * or, when no toolbar is wanted, the root gets status-bar insets handling instead. Later, each
 * model pushed to the renderer touches only the list or result text whose value differs from the
 * previous model.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.ui

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.perf.classifier.R
import ru.gardetra.sbis.perf.classifier.databinding.PerfClassifierSettingsBinding

/**
 * Конкретная реализация [PerfClassView].
 */
class PerfClassViewImpl(
    private val binding: PerfClassifierSettingsBinding,
    isToolbarNeeded: Boolean
) : BaseMviView<PerfClassView.Model, PerfClassView.Event>(), PerfClassView {

    init {
        val context = binding.root.context

        binding.perfClassList.addItemDecoration(
            SimpleDividerItemDecoration(context)
        )

        binding.perfClassToolbar.isVisible = isToolbarNeeded
        // Title and back handling are set only when the toolbar is visible, so a hidden toolbar
        // gets no listener.
        if (isToolbarNeeded) {
            binding.perfClassToolbar.setContent(
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(
                        context.getString(R.string.perf_classifier_settings_title)
                    )
                )
            )
            binding.perfClassToolbar.setBackClickListener {
                dispatch(PerfClassView.Event.OnClickBackButton)
            }
            // FragmentManager.findFragment throws if the root view is not inside a fragment's
            // view, so this view must be created within a fragment.
            doIfNavigationDisabled(FragmentManager.findFragment(binding.root)) {
                binding.perfClassToolbar.setShowBackButton(false)
            }
        } else {
            setViewInsetsDelegate(
                binding.root,
                TopStatusBarInsetsDelegate()
            )
        }
    }

    /**
     * diff compares each selected field with the previous model by equality and calls set only on
     * change, so equal listData is not reapplied to the list.
     */
    override val renderer: ViewRenderer<PerfClassView.Model> = diff {
        diff(get = { it.listData }, set = { binding.perfClassList.setListData(it) })
        diff(get = { it.result }, set = { binding.perfResult.text = it })
    }
}
