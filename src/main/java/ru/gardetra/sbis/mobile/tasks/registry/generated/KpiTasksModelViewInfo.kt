package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/** Класс для хранения модели представления записи. */
@Keep
data class KpiTasksModelViewInfo(
        /** Модель представления записи. */
        var data: TaskViewInfo)
