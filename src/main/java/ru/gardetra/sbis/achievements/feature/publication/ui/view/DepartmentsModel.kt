package ru.gardetra.sbis.achievements.feature.publication.ui.view

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель представления отделов, которые увидят публикацию
 *
 * @property title заголовок спойлера
 * @property departments список отделов
 * @property spoilerText текстовое поле, под спойлером
 * @property departmentsMaxLine максимальное количество строк при сжатом состоянии результата
 * */
internal data class DepartmentsModel(
    val title: PlatformSbisString,
    val departments: String,
    val spoilerText: PlatformSbisString,
    val departmentsMaxLine: Int = DEFAULT_DEPARTMENTS_MAX_LINE
)
