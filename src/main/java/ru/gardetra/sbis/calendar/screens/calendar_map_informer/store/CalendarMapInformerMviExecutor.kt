package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.activity_map_common.util.createViewerSliderArgs
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Executor, используемый для выполнения действий прикладом. Для [CalendarMapInformerMviStore.Intent.LoadData]
 * это подгрузка списка активностей, для [CalendarMapInformerMviStore.Intent.ProcessEventClick] - генерация метки на открытие события,
 * для [CalendarMapInformerMviStore.Intent.ProcessDocumentClick] - генерация метки на открытие документа,
 * для [CalendarMapInformerMviStore.Intent.ProcessImageClick] - генерация метки на открытие картинки во вьюере,
 * для [CalendarMapInformerMviStore.Intent.ProcessVideoClick] - генерация метки на открытие плеера с видео,
 * для [CalendarMapInformerMviStore.Intent.InformerCollapsed] - сворачивание информера календаря по карте.
 *
 * При инициализации [CalendarMapInformerMviStore] по [Action.Init] вызывается выполнение интента [CalendarMapInformerMviStore.Intent.LoadData],
 * чтобы инициировать подгрузку актуального списка активностей.
 *
 * @property loadInformerDataUseCase use case для загрузки данных по месту в информере.
 * @property getLastActivityFilterUseCase use case для получения сохраненного ранее типа активности.
 * @property mapViewModel вью модель карты, уведомляемая о сворачивании информера.
 */
internal class CalendarMapInformerMviExecutor(
    private val loadInformerDataUseCase: LoadInformerDataUseCase,
    private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
    private val mapViewModel: CalendarMapViewModel
) : CoroutineExecutor<CalendarMapInformerMviStore.Intent, Action, CalendarMapInformerMviStore.State, Message, CalendarMapInformerMviStore.Label>() {

    private fun handleLoadDataIntent(
        getState: () -> CalendarMapInformerMviStore.State
    ) {
        // The state is read before launching, so the load uses the marker, date and person from
        // when the intent arrived, not from when the coroutine runs.
        val currentState = getState()
        scope.launch {
            // The activity filter is not kept in state; it is fetched again on every load.
            val activityFilterType = getLastActivityFilterUseCase.getLastActivityType()
            val activityItems = loadInformerDataUseCase(
                markerUuid = currentState.markerUuid,
                date = currentState.date,
                personUuid = currentState.personUuid,
                activityType = activityFilterType
            )

            // The new list replaces the old one whole. Until it arrives, the previous items stay
            // in state, and nothing is dispatched if the scope is cancelled first.
            dispatch(Message.ActivityItemsChanged(activityItems))
        }
    }

    /**
     * Init reuses the LoadData path, so the first load and later reloads behave the same.
     */
    override fun executeAction(action: Action, getState: () -> CalendarMapInformerMviStore.State) {
        when (action) {
            is Action.Init -> executeIntent(CalendarMapInformerMviStore.Intent.LoadData)
        }
    }

    override fun executeIntent(
        intent: CalendarMapInformerMviStore.Intent,
        getState: () -> CalendarMapInformerMviStore.State
    ) {
        when (intent) {
            CalendarMapInformerMviStore.Intent.LoadData -> handleLoadDataIntent(getState)
            is CalendarMapInformerMviStore.Intent.ProcessDocumentClick -> {
                publish(
                    CalendarMapInformerMviStore.Label.OpenDocument(
                        EventOpenerRequest.OpenByWorkId(
                            workId = intent.workId,
                            analyticsContextKey = "calendar-activity-day"
                        )
                    )
                )
            }
            is CalendarMapInformerMviStore.Intent.ProcessEventClick -> {
                publish(
                    CalendarMapInformerMviStore.Label.OpenDocument(
                        EventOpenerRequest.OpenEventByModel(
                            event = intent.event,
                            analyticsContextKey = "calendar-activity-day"
                        )
                    )
                )
            }
            is CalendarMapInformerMviStore.Intent.ProcessImageClick -> {
                // The position is passed with the converted images so the viewer opens on the
                // clicked image.
                val viewerSliderArgs = with(intent.imageParams) {
                    ViewerSliderArgs(images.createViewerSliderArgs(), position)
                }
                publish(CalendarMapInformerMviStore.Label.OpenImage(viewerSliderArgs))
            }
            is CalendarMapInformerMviStore.Intent.ProcessVideoClick -> {
                // Analytics are sent on every video click, before the label is published.
                CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.VideoActivityClicked)
                publish(CalendarMapInformerMviStore.Label.OpenVideo(intent.cameras))
            }
            CalendarMapInformerMviStore.Intent.InformerCollapsed -> {
                // Collapsing is reported straight to the map's view model instead of being
                // published as a label, and the state does not change.
                mapViewModel.closeInformer.value = Unit
            }
        }
    }
}
