package ru.gardetra.sbis.design.theme.models

/**
 * Базовая модель размера компонента, построенная на глобальной переменной темы.
 *
 * @property globalVar глобальная переменная, задающая размер.
 */
interface BaseModel<T> {
    val globalVar: T
}
