/*
 * Connects an inflated buffer screen layout to an MVI view. Clicks on the add button and on the
 * list header's back control become events. State updates only toggle the add button's visibility.
 * The attachment list is set up separately through configureListComponent, so list content never
 * passes through the renderer.
 */
package ru.gardetra.sbis.disk.buffer.ui.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView.Event
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView.Event.OnAddButtonClicked
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView.Event.OnCloseButtonClicked
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView.ViewModel
import ru.gardetra.sbis.disk.databinding.DocviewFragmentBufferBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class DiskBufferViewImpl(
    view: View
) : BaseMviView<ViewModel, Event>(), DiskBufferView {

    /**
     * Listeners are attached once, when the binding is created from the already inflated view, so
     * the view must exist before this object is built.
     */
    private val binding = DocviewFragmentBufferBinding.bind(view).apply {
        addButton.setIcon(SabyIcon.Icon.roundPlus)
        addButton.setOnClickListener { dispatch(OnAddButtonClicked) }

        attachmentListHeader.setOnBackClickListener { dispatch(OnCloseButtonClicked) }
    }

    /**
     * diff compares isAddButtonVisible with the last rendered value and runs the setter only when
     * it changes, so identical models cause no view work.
     */
    public override val renderer: ViewRenderer<ViewModel> = diff {
        diff(get = ViewModel::isAddButtonVisible, set = { addButtonIsVisible ->
            binding.addButton.isVisible = addButtonIsVisible
        })
    }

    override fun configureListComponent(config: AttachmentVerticalListView.Config<*>) {
        binding.attachmentListView.configure(config)
    }
}
