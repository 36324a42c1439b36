package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс, описывающий режим отображения контента диска
 *
 * @param id идентификатор режима отображения
 * @param icon - иконка для действия смены режима отображения
 * @param title - текст заголовка для действия смены режима отображения
 */
@Parcelize
data class DiskViewMode(val id: String, val icon: SabyFontIcon, val title: String) : Parcelable
