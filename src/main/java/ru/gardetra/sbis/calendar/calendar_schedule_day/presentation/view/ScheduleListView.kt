/*
 * A recycler list that shows a stub when the schedule adapter reports no visible items. The stub
 * is configured with a no-connection case whose link calls onRefreshAction.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter.ScheduleDayAdapter
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration

internal class ScheduleListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attrs, defStyleAttr) {

    /**
     * Stays null when the adapter set is not a ScheduleDayAdapter, because of the safe cast.
     */
    private var adapter: ScheduleDayAdapter? = null
    /**
     * Assigned in createInformationView; updateViewState relies on that call having happened
     * first.
     */
    private lateinit var informationView: StubView

    /**
     * Invoked when the user taps the link in the no-connection stub.
     */
    var onRefreshAction: (() -> Unit)? = null

    init {
        setConfiguration(
            StubConfiguration.Builder()
                .default()
                .configureByCase(
                    StubViewCase.NO_CONNECTION.messageRes
                ) {
                    StubViewCase.NO_CONNECTION.getContent(
                        mapOf(
                            // обработчик нажатия на ссылку
                            ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to
                                    { onRefreshAction?.invoke() }
                        )
                    )
                }
                .build()
        )
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        this.adapter = adapter as? ScheduleDayAdapter
    }

    override fun updateViewState() {
        super.updateViewState()
        // Если видимых элементов нет, показываем стаб
        val visibility =
            if (adapter?.hasVisibleItem() == false) View.VISIBLE else View.GONE
        informationView.visibility = visibility
    }

    override fun createInformationView(group: ViewGroup): StubView {
        return super.createInformationView(group).also { informationView = it }
    }

}
