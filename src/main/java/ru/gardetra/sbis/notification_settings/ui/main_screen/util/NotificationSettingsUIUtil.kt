/*
 * Registers three item decorations on a RecyclerView that choose items by view type. The first
 * gives types 5, 0 and 1 a bottom gap. The second gives type 2 a bottom gap only when the next
 * item is not type 1. The third draws a solid divider on every type outside 5, 0 and 1. The gaps
 * use one pixel margin taken from Offset.S, and the divider takes its color and thickness from the
 * context.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Тег для логов в UI обработках
 */
const val NOTIFICATION_SETTINGS_LOG_TAG = "NoticeSettingsUI"

/**
 * Добавляет отступы и разделители для элементов экрана настроек уведомлений.
 */
fun RecyclerView.decorateNotificationSettingsScreen(context: Context) {

    // Resolved once and shared by both offset decorations, so the two kinds of gap always have the
    // same size.
    val notificationSettingsScreenMargin = Offset.S.getDimenPx(context)

    // Отступ снизу для элементов типов 5, 0 и 1
    val listItemsDecoration = Decoration().apply {
        When(viewTypeIn(5, 0, 1))
        setOffsets(BaseOffsetProvider(0, 0, 0, notificationSettingsScreenMargin))
    }
    addItemDecoration(listItemsDecoration)

    // Отступ снизу для элементов типа 2, за которыми не следует элемент типа 1
    val separateBlockItemsDecoration = Decoration().apply {
        When(viewTypeIn(2))
        // Example: a type 2 item followed by a type 1 item gets no gap, while a type 2 item
        // followed by a type 3 item gets the full margin.
        And(nextViewTypeNotIn(1))
        setOffsets(BaseOffsetProvider(0, 0, 0, notificationSettingsScreenMargin))
    }
    addItemDecoration(separateBlockItemsDecoration)

    // Разделитель для всех остальных элементов
    val dividerLineDecoration = Decoration().apply {
        // Type 2 is not in this set, so a type 2 item can get both this divider and the
        // conditional bottom gap from the second decoration.
        When(viewTypeNotIn(5, 0, 1))
        drawer(
            SolidDividerDrawer(
                SeparatorColor.DEFAULT.getValue(context),
                BorderThickness.S.getDimenPx(context)
            )
        )
    }
    addItemDecoration(dividerLineDecoration)
}
