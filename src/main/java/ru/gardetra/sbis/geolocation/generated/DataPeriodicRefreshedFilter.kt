package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Фильтр события периодического обновления данных.
 */
@Keep
class DataPeriodicRefreshedFilter
