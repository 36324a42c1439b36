/*
 * Adapts the shared list view for the day view: a StubView is the information view for stub
 * content. From construction, the recycler is visible and takes part in nested scrolling.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * View для показа списка активностей вида день.
 *
 * [context] - Контекст
 * [attrs] - Атрибуты
 * [defStyle] - Стиль по умолчанию
 */
internal class ActivityDayListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attrs, defStyle) {

    override fun createInformationView(container: ViewGroup): StubView = StubView(container.context)

    override fun applyInformationViewData(
        informationView: StubView,
        content: StubViewContent?
    ) {
        // Null content leaves the stub's previous content in place. A layout request is still
        // made, so new content is measured again.
        content?.let(informationView::setContent)
        informationView.requestLayout()
    }

    init {
        recyclerView.isNestedScrollingEnabled = true
        setRecyclerViewVisibilityStatus(View.VISIBLE)
    }
}
