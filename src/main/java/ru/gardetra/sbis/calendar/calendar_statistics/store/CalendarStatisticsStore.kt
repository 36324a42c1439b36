package ru.gardetra.sbis.calendar.calendar_statistics.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor
import java.util.UUID

/**
 * UDF-компонент экрана статистики сотрудника.
 */
internal interface CalendarStatisticsStore: Store<CalendarStatisticsStore.Intent, CalendarStatisticsStore.State, CalendarStatisticsStore.Label> {

    /** Состояние экрана */
    @Parcelize
    data class State (
        /** Дата начала периода отображения статистики	 */
        val startDate: LocalDate = LocalDate.now(),
        /** Дата конца периода отображения статистики	 */
        val endDate: LocalDate = LocalDate.now(),
        /** Данные, отображаемые в круговой диаграмме */
        val pieChartData: List<CalendarStatisticsItem> = emptyList(),
        /** Данные, расположенные в списке под диаграммой */
        val listData: List<CalendarStatistics> = emptyList(),
        /** Хэш-коды открытых в списке элементов */
        val openedCategoryHashCode: Set<Int> = emptySet(),
        /** Строка с информацией о датах найма сотрудника */
        val hiredDateInfo: String = "",
        /**
         * Флаг отвечающий за видимость круга с прелоадером на экране.
         * Помимо внешнего вида загрузки, также нужен для предотвращения спама в интентах.
         */
        val isLoading: Boolean = true,
        /** uuid профиля сотрудника */
        val profileUuid: UUID?,
        /** uuid владельца */
        val ownerUuid: UUID,
        /** Данные профиля сотрудника */
        val profileDetails: ProfileDetails? = null
    ) : Parcelable {

        val statisticsType: StatisticsType
            get() = StatisticsType.of(startDate, endDate)
    }

    /** Действия экрана */
    sealed interface Intent {
        /** Переключение дня месяца в статистике */
        data object LoadNextStatistics: Intent

        /** Переключение дня месяца в статистике */
        data object LoadPrevStatistics : Intent

        /** Открытие/закрытие вкладки с информацией об элементе статистики */
        data class ChangeItemExpandState(
            val data: CalendarStatisticsItem,
            val isOpen: Boolean,
            val list: List<CalendarStatistics>
        ) : Intent

        /** Выбор нового временного периода */
        data class SetNewPeriod(val startDate: LocalDate, val endDate: LocalDate) : Intent

        /** Открытие выбора временного периода */
        data object ShowDatePicker : Intent

        /** Закрытие экрана */
        data object CloseScreen : Intent

        /** Открытие информации о сотруднике */
        data class OpenDocument(val model: CalendarStatisticsDocumentType) : Intent

        /**
         * Has no payload, so the store learns only that the screen resumed. Anything it needs for
         * this must already be in State.
         */
        data object OnResume : Intent

        /**
         * Has no payload, like OnResume. The store gets only the fact of the pause.
         */
        data object OnPause : Intent

        /** При достижении конца списка */
        data class LoadMore(val next: ViolationAnchor?) : Intent
    }

    /** Действия View */
    sealed interface Label {
        /** Закрытие экрана */
        data object CloseScreen : Label

        /** Открытие выбора временного промежутка*/
        data class ShowDatePicker(val startValue: LocalDate?, val endValue: LocalDate?) : Label

        /** Открытие карточки события */
        data class OpenEvent(val request: EventOpenerRequest) : Label

        /** Открытие нарушения */
        data class OpenViolation(val violationUuid: UUID) : Label
    }

}
