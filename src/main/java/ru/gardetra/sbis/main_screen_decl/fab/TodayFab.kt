package ru.gardetra.sbis.main_screen_decl.fab

import android.graphics.drawable.Drawable
import android.view.View
import java.util.Date

/**
 * Кнопка "Сегодня" нижней панели.
 *
 * @property icon иконка кнопки, null - иконка по умолчанию.
 * @property date показываемая дата.
 * @property isWorkDay рабочий ли это день.
 * @property clickListener обработчик нажатия.
 */
class TodayFab(
    val icon: Drawable?,
    val date: Date,
    val isWorkDay: Boolean,
    val clickListener: View.OnClickListener
)
