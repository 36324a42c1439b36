package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

/**
 * Модель цветов для элементов, относящихся к сообщению
 *
 * @property serviceTextColor               цвет текста для ошибки отображения содержимого
 * @property serviceIconColor               цвет иконки для ошибки отображения содержимого
 * @property authorNameTextColor            цвет текста для имени автора сообщения
 * @property recipientNameTextColor         цвет текста для имени получателя сообщения
 * @property statusIconsTextColor           цвет текста для иконок статуса сообщения
 * @property dateTextColor                  цвет текста для отображения даты сообщения
 * @property timeTextColor                  цвет текста для отображения времени сообщения
 * @property quoteLineColor                 цвет линии цитирования
 * @property linkTextColor                  цвет текста для отображения ссылки
 * @property reactionsThemeModel            модель цветов для реакции на сообщения
 * @property audioColors                    модель цветов для аудио сообщений
 */


@Parcelize
data class MessageElementsColors(
    val serviceTextColor: SbisColor,
    val serviceIconColor: SbisColor,
    val authorNameTextColor: SbisColor,
    val recipientNameTextColor: SbisColor,
    val statusIconsTextColor: SbisColor,
    val dateTextColor: SbisColor,
    val timeTextColor: SbisColor,
    val quoteLineColor: SbisColor,
    val linkTextColor: SbisColor,
    val reactionsThemeModel: ThemeModel?,
    val audioColors: AudioMessageColors? = null
) : Parcelable
