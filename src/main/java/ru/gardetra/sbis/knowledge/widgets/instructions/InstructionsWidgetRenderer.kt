/*
 * Renders the instructions widget into a template layout and turns user clicks into widget events.
 * The constructor sets the id and title once. After that, each render reads the element's state:
 * Empty and Fail become stub content, and main data goes to a lazily built list view whose adapter
 * receives it. Title, item and more-button clicks all go through the one event dispatcher.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.widgets.instructions.view.InstructionCollectionView
import ru.gardetra.sbis.knowledge.widgets.instructions.view.InstructionsAdapter
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

class InstructionsWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<InstructionWidgetEvent>,
) : DashboardItemWidgetRenderer<InstructionsWidgetElement> {

    /**
     * Built on the first main-content render and reused afterwards, so stub states never create it
     * and later renders only replace the adapter data.
     */
    private val instructionListView: InstructionCollectionView by nonSyncLazy { inflateInstructionListView(context) }

    /**
     * Runs once per renderer; render never resets the title text or its click handler.
     */
    init {
        layout.apply {
            setId(R.id.knowledge_widget_instructions)
            titleApi.title.apply {
                setText(context.getString(R.string.knowledge_base_instructions_widget_title))
                setOnClickListener(::onTitleClick)
            }
        }
    }

    /**
     * The list fills the parent's width and wraps its rows in height. The adapter's click listener
     * is set here once, so every item click from this list is routed through the dispatcher.
     */
    private fun inflateInstructionListView(context: WidgetContext) = InstructionCollectionView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        adapter.clickListener = object : InstructionsAdapter.InstructionItemClickListener {
            override fun onItemClick(item: InstructionModel) {
                // Folders send their folder and base ids; instructions send instructionId and
                // extDocId as distinct events.
                when (item) {
                    is InstructionModel.Folder ->
                        eventDispatcher.dispatch(
                            InstructionWidgetEvent.FolderClicked(
                                folderId = item.folderId,
                                baseId = item.baseId
                            )
                        )

                    is InstructionModel.Instruction -> eventDispatcher.dispatch(
                        InstructionWidgetEvent.InstructionClicked(
                            item.instructionId,
                            item.extDocId
                        )
                    )
                }
            }
        }
    }

    /**
     * The view argument only fits the listener signature; the title click dispatches an event with
     * no payload.
     */
    private fun onTitleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        eventDispatcher.dispatch(InstructionWidgetEvent.TitleClicked)
    }

    private fun showEmptyStub() {
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Res(R.string.knowledge_base_instructions_widget_stub_empty),
                image = SbisDrawable.Res(R.drawable.knowledge_instruction_widget_stub_human)
            )
        )
    }

    /**
     * Unlike the empty stub, shows the given message as it is rather than a string resource, with
     * the same image.
     */
    private fun showFailStub(errorMessage: String) {
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Value(errorMessage),
                image = SbisDrawable.Res(R.drawable.knowledge_instruction_widget_stub_human)
            )
        )
    }

    private fun showMainContent(instructionsData: InstructionsData.MainInstructionsData) {
        // The same list view instance is set as content on each main render before its adapter
        // gets the new data.
        layout.setContent(WidgetTemplateContent.Layout(instructionListView))
        instructionListView.adapter.setData(instructionsData)
        // Visibility and listener are set on every main render, so a later render with hasMore
        // false hides the button and drops the earlier listener.
        if (instructionsData.hasMore) {
            layout.moreButtonApi.setVisibility(true)
            layout.moreButtonApi.setOnClickListener {
                eventDispatcher.dispatch(InstructionWidgetEvent.MoreButtonClicked)
            }
        } else {
            layout.moreButtonApi.setVisibility(false)
            layout.moreButtonApi.setOnClickListener(null)
        }
    }

    /**
     * The when covers each sealed state, so adding a state to InstructionsData requires a new
     * branch here.
     */
    override fun render(element: InstructionsWidgetElement) {
        when (val instructionsData = element.instructionsData) {
            is InstructionsData.MainInstructionsData -> showMainContent(instructionsData)
            is InstructionsData.Fail -> showFailStub(instructionsData.errorMessage)
            InstructionsData.Empty -> showEmptyStub()
        }
    }
}
