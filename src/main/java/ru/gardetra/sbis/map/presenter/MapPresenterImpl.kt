package ru.gardetra.sbis.map.presenter

/**
 * Реализация обработчика логических действий на карте
 *
 *  Обработчик состоит из следующих частей:
 *  [CurrentOriginPointListActionHandler] - содержит в себе логику работы с внутренним списком точек и фильтрацию этих точек
 *
 */
class MapPresenterImpl :
    MapPresenter,
    CurrentOriginPointListAction by CurrentOriginPointListActionHandler()
