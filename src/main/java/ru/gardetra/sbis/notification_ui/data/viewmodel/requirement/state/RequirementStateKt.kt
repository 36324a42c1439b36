@file:JvmName("RequirementStateKt")

package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context

import com.mikepenz.iconics.IconicsDrawable

import java.util.Date

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.getTermMessage
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Ключ даты ответа на обработанное требование. */
internal const val PROCESSED_REQUIREMENT_DATE_KEY = "dateForResponse"

/** Целочисленное значение состояния "Подтверждено". */
internal const val CONFIRMED_VALUE = 0

/** Целочисленное значение состояния "Отклонено". */
internal const val REJECTED_VALUE = 1

/** Целочисленное значение состояния "Нужно подтвердить". */
internal const val CAN_CONFIRMED_VALUE = 2

/** Целочисленное значение состояния "Нельзя подтвердить". */
internal const val CANNOT_CONFIRMED_VALUE = 3

/** Целочисленное значение состояния "Нужен ответ". */
internal const val NEED_REPLY_VALUE = 4

/** Целочисленное значение состояния "Ответ отправлен". */
internal const val REPLY_SENT_VALUE = 5

/**
 * Получить метку с состоянием "Завершено" JSON-модели уведомления, если оно является актуальным.
 *
 * @param context       контекст отображения.
 * @param iconCreator   создатель иконки в цвете статуса.
 * @return метка с состоянием "Завершено", или null если оно не является актуальным.
 */
fun JsonViewModel.getFinishedStatusOrNull(
        context: Context,
        iconCreator: (context: Context, color: Int, iconValue: SabyFontIcon?) -> IconicsDrawable?,
): NotificationStatus? =
        if (isFinished()) {
            // The SUCCESS text color is resolved against the given context and also passed to
            // createStatusVM with the icon creator.
            val color = StyleColor.SUCCESS.getTextColor(context)
            // The label text comes from the finished-requirement string resource and uses the yes
            // icon.
            createStatusVM(
                    context,
                    R.string.notification_status_title_requirement_finished,
                    color,
                    SabyIcon.Icon.yes,
                    createIcon = iconCreator,
            )
        } else {
            // When the "isFinished" flag is not true, no label is built, so callers receive null
            // rather than an empty status.
            null
        }

/**
 * Получить текст о сроке действия не подтвержденного требования, в зависимости от даты требования.
 *
 * @param date    дата требования.
 * @param context контекст отображения.
 * @return текст о сроке действия не подтвержденного требования.
 */
fun getNotConfirmedDetails(context: Context, date: Date?): String? =
        getTermMessage(
                date,
                context,
                ru.gardetra.sbis.common.R.string.common_confirmation_expiring_time_message,
                ru.gardetra.sbis.common.R.string.common_confirmation_overdue_message,
        )

/** @SelfDocumented. */
fun JsonViewModel.isFinished() = getAsBoolean("isFinished")
