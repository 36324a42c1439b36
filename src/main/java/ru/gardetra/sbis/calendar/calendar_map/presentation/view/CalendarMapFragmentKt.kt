package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import android.os.Bundle
import java.util.UUID

/**
 * Создание bundle аргументов для экрана карты активностей.
 * @param profileUuid UUID персоны, которой принадлежит профиль
 */
fun createMapScreenBundle(profileUuid: UUID?): Bundle = CalendarMapFragment.createBundle(profileUuid)
