package ru.gardetra.sbis.design.filter

import androidx.annotation.IdRes

/**
 * Контейнер, в котором фильтр открывает свои экраны.
 *
 * @property containerId идентификатор вью-контейнера.
 */
data class FilterContainerIdProvider(@IdRes val containerId: Int)
