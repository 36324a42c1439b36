/*
 * Shows a day's activity list in a hideable bottom sheet on the map and turns user actions into
 * MVI events. Event and document clicks reach the view through adapter lambdas, while image and
 * camera clicks go through two subjects that are collected in the fragment scope and dispatched.
 * The renderer watches only the activity items: new items go to the adapter, the sheet expands,
 * and the peek height is measured on the next layout pass.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui

import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.CalendarActivityDayAdapter
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapBottomSheetFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviView.Event
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviView.Model
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration

/**
 * MviView для журнала событий за день на карте.
 *
 * @param binding биндинг для BottomSheetFragment.
 * @param isVideoActivityAvailable доступно ли отрисовка событий видеонаблюдения.
 * @param topOffsetFromParent отступ сверху от родительского вью.
 * @param fragmentLifecycleScope область жизни для корутин в рамках BottomSheetFragment.
 */
internal class CalendarMapInformerMviViewImpl(
    private val binding: CalendarMapBottomSheetFragmentBinding,
    private val isVideoActivityAvailable: Boolean,
    private val topOffsetFromParent: Int,
    private val fragmentLifecycleScope: CoroutineScope
) : BaseMviView<Model, Event>(), CalendarMapInformerMviView {

    private val imageClickListener: PublishSubject<ImageClick> = PublishSubject.create()
    private val cctvClickListener: PublishSubject<List<CameraParams>> = PublishSubject.create()
    /**
     * The adapter reports image and camera clicks through the two subjects above, and event and
     * document clicks through the lambdas, which dispatch at once.
     */
    private var adapter = CalendarActivityDayAdapter(
        imageClickListener,
        cctvClickListener,
        { eventItem -> dispatch(Event.EventClicked(eventItem)) },
        { documentItem -> dispatch(Event.DocumentClicked(documentItem)) },
        isVideoActivityAvailable,
        true
    )
    /**
     * Assigned in init before the renderer exists, so rendering never sees it uninitialised.
     */
    private lateinit var bottomSheet: BottomSheetBehavior<View>

    override val renderer: ViewRenderer<Model>

    init {
        with(binding.calendarMapContent.calendarMapItemsActivityList) {
            // The qualifier is needed because inside with the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@CalendarMapInformerMviViewImpl.adapter
            addOnScrollListener(HideKeyboardOnScrollListener())
            addItemDecoration(TopAndBottomShadowDecoration(binding.root.context, true, true))
        }
        binding.calendarMapContent.calendarMapContentInformer.also {
            bottomSheet = BottomSheetBehavior.from<View>(it).apply {
                isHideable = true
                // The sheet starts hidden and is first shown when the renderer receives activity
                // items.
                state = BottomSheetBehavior.STATE_HIDDEN
                skipCollapsed = true
                // Half-expanded height is a ratio of the parent, so 0.01 places that state at one
                // percent of the parent's height.
                halfExpandedRatio = 0.01f
                isFitToContents = true
            }
            bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetWithNewState: View, newState: Int) {
                    // Only the hidden state is reported, whether the sheet was hidden by dragging
                    // or by code; expanded and settling states are ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dispatch(Event.InformerCollapsed)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    //do nothing
                }
            })
        }
        binding.calendarMapContent.calendarMapContentInformer.setBackgroundResource(R.drawable.calendar_design_map_landscape_informer_background)

        listenItemsClicks()

        // Built last in init so the adapter, sheet and click subscriptions are ready before any
        // model is rendered.
        renderer = diff {
            // When the items change, they are copied into a mutable list for the adapter, then the
            // sheet is expanded and resized.
            diff(get = Model::activityItems, set = { activityItems ->
                adapter.setData(activityItems.toMutableList(), 0)
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                setupPeekHeightWithoutCollapsing()
            })
        }
    }

    private fun listenItemsClicks() {
        // The flows run until fragmentLifecycleScope is cancelled, which stops the image and
        // camera click subscriptions.
        imageClickListener
            .asFlow()
            .onEach { dispatch(Event.ImageClicked(it)) }
            .launchIn(fragmentLifecycleScope)

        cctvClickListener
            .asFlow()
            .onEach { dispatch(Event.VideoClicked(it)) }
            .launchIn(fragmentLifecycleScope)
    }

    /**
     * Задаем peekHeight, который поместит весь список событий за день
     */
    private fun setupPeekHeightWithoutCollapsing() {
        //сдвигаем вью выше, чтобы было пространство для вычисления peekHeight
        binding.calendarMapInformerContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 0 }

        //ждем завершения верстки и вычисляем peekHeight
        binding.calendarMapContent.calendarMapItemsActivityList.doOnNextLayout {
            //вычисляем peekHeight из высоты списка и корневого вью
            val peekHeight = maxOf(
                binding.calendarMapContent.calendarMapItemsActivityList.measuredHeight,
                binding.root.measuredHeight
            )
            // The larger of the two measured heights wins: a list of 800 px under a root of 600 px
            // gives a peek height of 800 px, animated because of true.
            bottomSheet.setPeekHeight(peekHeight, true)
            // The top margin is set to zero only while measuring and is restored here once the
            // peek height is set.
            binding.calendarMapInformerContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = topOffsetFromParent }
        }
    }

    override fun reloadData() {
        // Reloading is expressed as a filter change event, leaving the reload itself to whoever
        // handles that event.
        dispatch(Event.FilterChanged)
    }
}
