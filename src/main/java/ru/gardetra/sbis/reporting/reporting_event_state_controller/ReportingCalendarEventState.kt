package ru.gardetra.sbis.reporting.reporting_event_state_controller

import android.content.Context

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.reporting.ReportingEventState
import ru.gardetra.sbis.reporting.ReportingMetaData

/**
 * Отчетный ивент.
 *
 * @param id Идентификатор ивента.
 * @param type Тип ивента.
 * @param parent Идентификатор ивента-родителя.
 * @param caption Имя ивента.
 * @param eventCaption Описание ивента.
 * @param stateInspection Статус проверки ивента.
 * @param groupType Тип группы.
 * @param eventState Состояние ивента.
 * @param orgId Идентификатор организации.
 * @param date Дата отчета.
 * @param complect Идентификатор комплекта.
 * @param comment Комментарий ивента.
 * @param metaInfo Мета информация об ивенте.
 * @param childEventStateList Дочерние ивенты.
 * @param availableActions Доступные действия.
 * @param isDateOverdue Признак надо ли отображать просроченность дат.
 * @param isOpened Открыт ли текущий ивент.
 * @param needMakeAdditionalPadding Нужно ли сделать отступ для первого ивента в строке.
 * @param hasDateColumn Показывать раскладку горизонтально, с отдельной колонкой с датой.
 */
data class ReportingCalendarEventState(
    var id: UUID,
    var type: ReportingCalendarEventStateType? = ReportingCalendarEventStateType.EVENT,
    var parent: UUID? = null,
    var caption: String? = "",
    var eventCaption: String? = "",
    var stateInspection: ReportingStateInspection? = ReportingStateInspection(),
    var groupType: ReportingCalendarEventStateGroup? = null,
    var eventState: ReportingEventState? = null,
    var orgId: UUID? = null,
    var date: Date? = null,
    var complect: UUID? = null,
    var comment: String? = null,
    var metaInfo: ReportingMetaData? = null,
    var childEventStateList: ArrayList<ReportingCalendarEventState> = arrayListOf(),
    var availableActions: ArrayList<ReportAction> = arrayListOf(),
    var isDateOverdue: Boolean = false,
    var isOpened: Boolean = false,
    var needMakeAdditionalPadding: Boolean = false,
    var hasDateColumn: Boolean = false
) {

    /**
     * Получить цвет фона в зависимости от [ReportingCalendarEventState.groupType].
     *
     * @param context Контекст.
     *
     * @return Цвет фона.
     */
    fun getStateBackgroundColor(context: Context): Int {
        return if (groupType != null) {
            // groupType is a mutable property and cannot be smart-cast after the null check, hence
            // the safe call with a fallback to the default background.
            groupType?.getBackgroundColor(context)?:
            BackgroundColor.DEFAULT.getValue(context)
        } else {
            BackgroundColor.DEFAULT.getValue(context)
        }
    }

    /**
     * Получить цвет границ в зависимости от [ReportingCalendarEventState.groupType].
     *
     * @param context Контекст.
     *
     * @return Цвет границ.
     */
    fun getStateOutlineColor(context: Context): Int {
        return if (groupType != null) {
            // With no group, the outline uses the default text color, not a border color.
            groupType?.getOutlineColor(context)?:
            TextColor.DEFAULT.getValue(context)
        } else {
            TextColor.DEFAULT.getValue(context)
        }
    }

    /**
     * Получить хэш код для открываемого/открытого ивента.
     *
     * @return Хэш код для открываемого/открытого ивента.
     */
    fun hashCodeForOpenedItem(): Int {
        // Only caption and type feed this value, so events sharing both get the same code whatever
        // their id. With both null: 31 + 0 = 31, then 31 * 31 + 0 = 961.
        var result: Int = 31 + (caption?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Built once, on first call. Every stub() call returns this same instance, whose fields
         * and lists are mutable and shared by all callers.
         */
        private val stub: ReportingCalendarEventState by lazy {
            // Only the id is given; every other field keeps its constructor default.
            ReportingCalendarEventState(UUIDUtils.NIL_UUID)
        }

        /**
         * Ивент заглушка.
         */
        fun stub(): ReportingCalendarEventState = stub
    }
}
