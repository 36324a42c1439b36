package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Фильтр списка событий отчёта о звонке. No caller sets a field of it.
 */
@Keep
class VideocallReportFilter
