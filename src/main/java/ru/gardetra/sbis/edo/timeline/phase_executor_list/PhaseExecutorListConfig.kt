package ru.gardetra.sbis.edo.timeline.phase_executor_list

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage

/** Параметры, необходимые для отображения исполнителей по этапу события-согласования выбранного в таймлайне. */
@Parcelize
internal class PhaseExecutorListConfig(
    /** Зависимости таймлайна. */
    val timelineDI: TimelineDI,
    /** Контейнер API документооборота. */
    val docflowApiContainer: DocflowApiContainer?,
    /** Тип документа, к которому привязан таймлайн. */
    val documentType: String,
    /** Внешний идентификатор документа. */
    val docExtId: String,
    /** Uuid карточки документа. */
    val docUuid: UUID?,
    /** Идентификатор события согласования. */
    val eventCloudId: Long,
    /** Идентификатор этапа события согласования. */
    val passageId: Long?,
    /** Название этапа события согласования. */
    val passageName: String,
    /** Сырые данные события. */
    val eventRawData: TimelineEvent.RawData?,
    /** Сырые данные этапа. */
    val passageRawData: TimelinePassage.RawData?
) : Parcelable

/** Возвращает идентификатор события, а при его отсутствии сообщает об ошибке и возвращает 0. */
internal fun TimelineEvent.RawData.safeRequireEventCloudId(): Long {
    // A present id is returned as is.
    eventCloudId?.let { return it }
    // If safeThrow returns instead of throwing, execution continues to the fallback below.
    safeThrow(IllegalStateException("Event cloud id is null."))
    // Callers then get 0L and must not treat it as a real event id.
    return 0L
}
