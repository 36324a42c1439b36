package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

/**
 * VM бейджа.
 *
 * @param url ссылка на изображение бейджа
 * @param count строка-модель отображаемого количества
 * @param countVisible флаг видимости бейджа-счетчика
 */
data class BadgeVM(
    val url: String,
    val count: String,
    val countVisible: Boolean
)
