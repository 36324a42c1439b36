/*
 * Shows a list whose empty state is a StubView, turning the SimpleInformationView.Content it is
 * given into StubViewContent. applyInformationViewData stores the content and maps it. Prepared
 * content is used as it is. Resource IDs go through NewsEmptyViewCase and the content factory,
 * with a resource-based fallback. Text-only content becomes a text stub. The stored content is
 * written to StubViewState on save and reapplied on restore.
 */
package ru.gardetra.sbis.news.view.listview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup

import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubViewState
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider

/**
 * Custom implementation of [AbstractListView] that use [StubView] as control for empty state.
 * Use different stub views depends on [SimpleInformationView.Content] content.
 */
class NewsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractListView<StubView, SimpleInformationView.Content>(
    context,
    attrs,
    defStyle
) {

    /**
     * Last content applied to the stub, saved with the view state.
     */
    private var content: SimpleInformationView.Content? = null
    /**
     * When null, requireContentFactory creates a DefaultStubViewContentFactory on first use.
     */
    internal var stubContentFactory: StubViewContentFactory? = null

    private fun mapToStubContent(content: SimpleInformationView.Content): StubViewContent {
        if (content is PreparedInformationContent) return content.content

        val imageOrHeaderResIds = intArrayOf(
                content.headerResId,
                content.baseInfoResId,
                content.detailsResId
        )
        // The first positive ID wins. For example, header 0 and base info 5 give 5.
        val imageOrHeaderResId = imageOrHeaderResIds.firstOrNull { resId -> resId > 0 }
        // With no positive ID, text gives a text stub. With neither ID nor text, the default error
        // stub is used.
        return if (imageOrHeaderResId == null && (content.headerText != null || content.detailsText != null)) {
            // The icon is kept unless the configuration sets hasIcon to false. A missing
            // configuration keeps it.
            val iconAttr = if (NewsSingletonComponentProvider.get().moduleConfiguration?.emptyViewParamsFactory?.renderConfiguration?.hasIcon != false) {
                StubViewCase.SBIS_ERROR.iconAttr
            } else {
                0
            }
            ResourceAttributeStubContent(
                    iconAttr,
                    content.headerText?.toString(),
                    content.detailsText?.toString(),
                    content.actionsOnClick ?: emptyMap()
            )
        } else if (imageOrHeaderResId != null) {
            // If no case has this key, or the factory returns null, a stub is built from the
            // resource IDs.
            val imageOrHeaderResIdCase = NewsEmptyViewCase.getByKey(imageOrHeaderResId)
            val stubContent = (if (imageOrHeaderResIdCase != null) {
                requireContentFactory().create(imageOrHeaderResIdCase)
            } else {
                null
            }) ?: ResourceAttributeStubContent(
                    StubViewCase.SBIS_ERROR.iconAttr,
                    imageOrHeaderResId,
                    if (content.baseInfoResId != 0) content.baseInfoResId else content.detailsResId,
                    content.actionsOnClick ?: emptyMap()
            )

            stubContent
        } else StubViewCase.SBIS_ERROR.getContent()
    }

    private fun requireContentFactory(): StubViewContentFactory {
        if (stubContentFactory == null) {
            stubContentFactory = DefaultStubViewContentFactory(context)
        }
        return stubContentFactory!!
    }

    /**
     * Empty state means the list is hidden while this view is visible.
     */
    fun isEmptyState(): Boolean = recyclerView.visibility != VISIBLE && visibility == VISIBLE

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state == null) return
        val viewSavedState = state as StubViewState
        super.onRestoreInstanceState(viewSavedState.superState)
        // Saved content is reapplied only if nothing was applied before the restore.
        if (content == null) viewSavedState.getContent(context)?.also(::showInformationViewData)
    }

    override fun onSaveInstanceState(): Parcelable {
        val viewSavedState = StubViewState(super.onSaveInstanceState())
        viewSavedState.setContent(content)
        return viewSavedState
    }

    override fun applyInformationViewData(view: StubView, content: SimpleInformationView.Content?) {
        this.content = content
        // Null content is stored, but the stub keeps what it showed before.
        content?.also { view.content = mapToStubContent(it) }
    }

    override fun createInformationView(parent: ViewGroup): StubView {
        return StubView(parent.context)
    }
}
