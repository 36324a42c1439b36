package ru.gardetra.sbis.design.view.input.mask.range.api

import java.util.Calendar

/**
 * Период даты
 *
 * @property from Период начала
 * @property to Период конца.
 */
data class InputViewDateRange(val from: Calendar, val to: Calendar)
