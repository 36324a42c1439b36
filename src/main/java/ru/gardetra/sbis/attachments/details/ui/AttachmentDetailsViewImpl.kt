/*
 * Turns AttachmentDetailsView models into calls on a list view and turns list clicks into view
 * events. The adapter is given this object as both of its click listeners, so clicks on list items
 * come back here and go out through dispatch as Event values. The root renderer checks the whole
 * model for changes and, by its subtype, passes Content and Stub to their own nested diff
 * renderers. Loading only switches the progress indicator on.
 */
package ru.gardetra.sbis.attachments.details.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentV2Binding
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsView.Event
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsView.Model

internal class AttachmentDetailsViewImpl(
    binding: AttachmentsDetailsFragmentContentV2Binding,
    changeTitle: (title: String) -> Unit,
) : BaseMviView<Model, Event>(),
    AttachmentDetailsView,
    AttachmentDetailsActionClickListener,
    AttachmentMoreSignaturesClickHandler {

    private val context = binding.root.context
    private val adapter = AttachmentDetailsAdapter(
        actionClickListener = this,
        signaturesClickListener = this
    )
    private val listView = binding.attachmentDetailsListView

    init {
        listView.setAdapter(adapter)
        listView.layoutManager =
            object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
        // With no item animator, setContent updates rows without change animations.
        listView.recyclerView.itemAnimator = null
        listView.recyclerView.isNestedScrollingEnabled = true
    }

    /**
     * Each nested renderer remembers only the last model of its own type, so a field is reapplied
     * only when it differs from that earlier value.
     */
    private val contentViewModelRenderer = diff<Model.Content> {
        diff(get = Model.Content::listItems) {
            adapter.setContent(it)
        }
        diff(get = Model.Content::title) {
            changeTitle(it)
        }
    }

    private val stubViewModelRenderer = diff<Model.Stub> {
        diff(get = Model.Stub::stubViewContent) {
            listView.showInformationViewData(it)
        }
    }

    override val renderer: ViewRenderer<Model> = diff {
        // The whole model is compared by equality, so an equal repeat of a model, such as Loading
        // twice, renders nothing.
        diff(get = { it }) {
            // Any model other than Loading hides the progress indicator before its content is
            // shown.
            if (it != Model.Loading) listView.setInProgress(false)
            when(it) {
                is Model.Content -> contentViewModelRenderer.render(it)
                is Model.Stub -> stubViewModelRenderer.render(it)
                Model.Loading -> listView.setInProgress(true)
            }
        }
    }

    override fun onAttachmentDetailsActionClicked(actionId: Any) {
        dispatch(Event.OnActionClick(actionId))
    }

    override fun onMoreSignaturesClick() {
        dispatch(Event.OnSignaturesClick)
    }
}
