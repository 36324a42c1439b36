/*
 * Hosts a list, an empty-state stub and a loading indicator, all inflated from one layout into
 * this frame, and exposes them as public fields. Scrolling goes to the list, and a bottom inset is
 * applied to all three children alike.
 */
package ru.gardetra.sbis.knowledge.util.pagination.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.list.view.SbisList

/**
 * Компонент списка с возможностью отображения состояний загрузки страниц.
 */
open class PaginationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val sbisList: SbisList
    val emptyView: StubView
    val progressBar: SbisLoadingIndicator

    init {
        // Inflation must run before the lookups below, because they search the views it attaches
        // to this frame; a missing id fails with a null-assertion error during construction.
        LayoutInflater.from(context).inflate(R.layout.knowledge_pagination_list_view, this)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        sbisList = findViewById<SbisList>(R.id.knowledge_pagination_list_view)!!
        emptyView = findViewById<StubView>(R.id.knowledge_pagination_empty_view)!!
        progressBar = findViewById<SbisLoadingIndicator>(R.id.knowledge_pagination_progress_bar)!!
        sbisList.apply {
            setHasFixedSize(true)
            setNeedInitialScroll(false)
        }
    }

    fun scrollToPosition(position: Int) = sbisList.scrollToPosition(position)

    fun scrollToTop() = scrollToPosition(0)

    /**
     * Only the bottom padding changes: left, top and right are read back from each child and kept.
     * For example, setBottomPadding(48) sets 48 at the bottom of the list, the stub and the
     * indicator.
     */
    fun setBottomPadding(padding: Int) {
        sbisList.setPadding(
            sbisList.paddingLeft,
            sbisList.paddingTop,
            sbisList.paddingRight,
            padding
        )
        emptyView.setPadding(
            emptyView.paddingLeft,
            emptyView.paddingTop,
            emptyView.paddingRight,
            padding
        )
        progressBar.setPadding(
            progressBar.paddingLeft,
            progressBar.paddingTop,
            progressBar.paddingRight,
            padding
        )
    }
}
