package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель панели редактирования заголовка.
 *
 * @property title заголовок панели; пустой заголовок скрыт.
 * @property hint подсказка в пустом поле ввода.
 * @property initialText начальный текст поля ввода.
 * @property validators проверки текста для доступности кнопки сохранения.
 * @property inputViewConfig настройки поля ввода.
 */
@Parcelize
data class TitleEditingPanelModel(
    val title: PlatformSbisString = PlatformSbisString.EMPTY,
    val hint: PlatformSbisString = PlatformSbisString.EMPTY,
    val initialText: PlatformSbisString = PlatformSbisString.EMPTY,
    val validators: List<TitleValidator> = emptyList(),
    val inputViewConfig: InputViewConfig? = null
) : Parcelable
