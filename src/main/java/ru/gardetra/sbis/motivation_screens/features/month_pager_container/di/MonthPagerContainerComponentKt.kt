package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di

/** Ключ для флага использования крупного заголовка месяца. */
internal const val USE_MONTH_LARGE = "USE_MONTH_LARGE_TITLE"
