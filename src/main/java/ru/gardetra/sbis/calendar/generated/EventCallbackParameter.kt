package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * **Описание:** Контейнер для передачи во входящие параметры коллбэка из методов где есть результат создание\обновление события
 */
@Keep
@Parcelize
data class EventCallbackParameter constructor(
    /** Событие*/
    var event: EventDto,
    /** Сообщение при ошибке создания\обновления события. Отсутствует - метод выполнен успешно, присутствует - метод выполнен неуспешно.*/
    var errorMessage: String? = null
) : Parcelable
