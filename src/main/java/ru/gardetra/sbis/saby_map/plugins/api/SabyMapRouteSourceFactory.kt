package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.saby_map.plugins.impl.SabyMapRouteSourceImpl

/** Фабрика источника маршрутов сабиной карты. */
object SabyMapRouteSourceFactory {

    /** Создать источник маршрутов, строящий маршруты через нативный сервис карт. */
    fun createSabyMapRouteSource(): SabyMapRouteSource = SabyMapRouteSourceImpl()
}
