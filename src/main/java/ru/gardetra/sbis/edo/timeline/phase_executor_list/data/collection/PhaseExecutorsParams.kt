package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageId
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageInfo
import ru.gardetra.sbis.mobile.docflow.generated.TlStateFilter

/**
 * Параметры для получения передвижения согласующих этапа регламента
 *
 * @param docExtId идентификатор документа
 * @param passageFilter фильтр прохождения по типу этапа
 * @param searchFilter фильтр передвижений согласующих для поиска
 */
@Parcelize
internal data class PhaseExecutorsParams(
    val docExtId: String,
    val passageFilter: PassageInfo,
    val searchFilter: String
) : Parcelable {

    /**
     * Получить фильтр согласующих для получения информации через контроллер
     *
     * @return [TlStateFilter] фильтр согласующих
     */
    fun createControllerFilter() =
        TlStateFilter(
            docExtId,
            passageFilter.passageId.eventCloudId,
            passageFilter.passageId.passageId,
            searchFilter.ifBlank { null }
        )

    /**
     * EMPTY has a blank searchFilter, which createControllerFilter turns into null. A
     * whitespace-only search is likewise sent to the controller as null rather than as text.
     */
    companion object {

        /**
         * Пустой набор параметров фильтра
         */
        val EMPTY = PhaseExecutorsParams(
            "",
            PassageInfo(
                "",
                PassageId(0, null)
            ),
            ""
        )

    }
}
