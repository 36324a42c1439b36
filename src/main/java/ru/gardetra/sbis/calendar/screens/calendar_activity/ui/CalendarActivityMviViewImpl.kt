/*
 * Connects an MVI view to a RecyclerView that lists one day's activity. Clicks in the adapter
 * become Events sent through dispatch. Each new Model is drawn by a renderer that diffs it against
 * the previous one. Image and video clicks pass through two Rx subjects, which are turned into
 * flows and collected in the fragment's lifecycle scope. Document, expand and scroll clicks call
 * dispatch straight from lambdas. The renderer shows or hides the loading indicator and switches
 * between the list and a stub view.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import io.reactivex.subjects.PublishSubject

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayFragmentMviBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.screens.common.ui.CalendarActivityDayAdapter2
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.SinglePositionPredicate

internal class CalendarActivityMviViewImpl(
    private val binding: CalendarMapActivityDayFragmentMviBinding,
    isVideoActivityAvailable: Boolean,
    private val fragmentLifecycleScope: CoroutineScope
) : BaseMviView<CalendarActivityMviView.Model, CalendarActivityMviView.Event>(), CalendarActivityMviView {

    /**
     * A PublishSubject emits only to current subscribers, so clicks reach dispatch once the init
     * block has started collecting and for as long as fragmentLifecycleScope is active.
     */
    private val imageClickListener: PublishSubject<ImageClick> = PublishSubject.create()
    private val cctvClickListener: PublishSubject<List<CameraParams>> = PublishSubject.create()

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so the adapter
     * already exists when init attaches it to the list.
     */
    private val adapter2: CalendarActivityDayAdapter2 = CalendarActivityDayAdapter2(
        clickImage = imageClickListener,
        clickVideo = cctvClickListener,
        clickDocument = { dispatch(CalendarActivityMviView.Event.EventClicked(it)) },
        openDocumentByWorkId = { dispatch(CalendarActivityMviView.Event.DocumentClicked(it)) },
        showCctvInfoButton = isVideoActivityAvailable,
        isActivityByMap = false,
        noConnectionAction = {},
        expandFullActivityAction = { dispatch(CalendarActivityMviView.Event.OnExpandFullActivityClick) },
        scrollActivityToDateAction = { dispatch(CalendarActivityMviView.Event.OnScrollActivityToDateClick(it)) },
    )

    init {
        binding.calendarMapActivityDayList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapter2
            // With no item animator, replacing the items redraws the list with no change
            // animations.
            itemAnimator = null

            // Top offset only for the first item
            val decoration = Decoration()
            decoration.When(SinglePositionPredicate(0))
            decoration.setOffsets(BaseOffsetProvider().apply {
                top = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_medium_size)
            })
            addItemDecoration(decoration)

            addItemDecoration(TopAndBottomShadowDecoration(context, hasTopShadow = true, hasBottomShadow = true))
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Both subjects are already set up by this point, because their initializers come before
        // this init block.
        listenItemsClicks()
    }

    private fun listenItemsClicks() {
        // launchIn starts collecting right away, and asFlow subscribes to the subject at that
        // moment. When fragmentLifecycleScope is cancelled, collection stops and any later clicks
        // are dropped.
        imageClickListener
            .asFlow()
            .onEach { dispatch(CalendarActivityMviView.Event.ImageClicked(it)) }
            .launchIn(fragmentLifecycleScope)

        cctvClickListener
            .asFlow()
            .onEach { dispatch(CalendarActivityMviView.Event.VideoClicked(it)) }
            .launchIn(fragmentLifecycleScope)
    }

    /**
     * The view is not changed here. The date change goes out as an Event, and the new state
     * arrives later as a Model through the renderer.
     */
    override fun reloadData(personUuid: UUID, date: LocalDate) {
        dispatch(CalendarActivityMviView.Event.MapDateChanged(personUuid, date))
    }

    /**
     * The diff builder calls each set block only when its getter's value differs from the previous
     * Model's value.
     */
    override val renderer: ViewRenderer<CalendarActivityMviView.Model> =
        diff {
            diff(get = CalendarActivityMviView.Model::isLoading, set = { isLoading ->
                binding.calendarMapActivityPanelLoadingIndicator.isVisible = isLoading
            })
            diff(get = CalendarActivityMviView.Model::contentType, set = { contentType ->
                when (contentType) {
                    is CalendarActivityMviView.ContentType.Data -> {
                        // Items are assigned before the list is made visible. The Stub branch
                        // hides the list but leaves its last items in the adapter.
                        adapter2.items = contentType.items
                        binding.calendarMapActivityStubView.isVisible = false
                        binding.calendarMapActivityDayList.isVisible = true
                    }
                    is CalendarActivityMviView.ContentType.Stub -> {
                        binding.calendarMapActivityDayList.isVisible = false
                        binding.calendarMapActivityStubView.isVisible = true
                        // The stub content is set again each time contentType changes to a new
                        // Stub value.
                        binding.calendarMapActivityStubView.setContent(contentType.stubViewContent)
                    }
                }
            })
        }
}
