package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутер информера активности
 */
interface CalendarMapInformerMviRouter : Router<Fragment> {

    /**
     * Открыть вложения
     *
     * @param request [EventOpenerRequest]
     */
    fun openDocument(request: EventOpenerRequest)

    /**
     * Открыть вьюер изображений
     *
     * @param args [ViewerSliderArgs]
     */
    fun openImages(args: ViewerSliderArgs)

    /**
     * Открыть видео
     *
     * @param cameraParams список параметров камеры
     */
    fun openVideo(cameraParams: List<CameraParams>)

}
