package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.utils.common.generated.Icon

/** Модель иконки на карточке задачи в реестре. */
@Keep
data class TaskIconModel(
    var icon: Icon? = null,

    var title: String = ""
) {
}
