package ru.gardetra.sbis.video_monitoring_decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract
import ru.gardetra.sbis.video_monitoring_decl.model.CollectionFilter

/**
 * Провайдер интентов.
 */
interface VideoMonitoringIntentProvider : Feature {

    /**
     * Получить intent для активити для работы с видеонаблюдением.
     * Активити помимо всего прочего управляет жизненным циклом видеоплеера.
     * Отображает заголовок, список дополнительных действий (локальный поиск, фильтр) для тулбара.
     * Содержит контрол для разворачивания камер на весь экран, список камер и скроллбар,
     * контрол для полноэкранного воспроизведения видеокамеры и  таймлайн - полосу со списком разворачивающихся
     * управляющих контролов для навигации по архиву
     *
     * @param context контекст, из которого запустить активити
     * @param toolbarTitle заголовок, который отображается в тулбаре
     * @param toolbarSubtitle дополнительный заголовок, который отображается в тулбаре
     * @param cameraId идентификатор камеры, которую нужно выбрать как текущую в плеере
     * @param startTimestamp время начала воспроизведения архива
     * @param endTimestamp время конца воспроизведения архива
     *
     * @return интент активити, отображающей видеоплеер
     */
    fun getVideoMonitoringActivityIntent(
        context: Context,
        toolbarTitle: String,
        toolbarSubtitle: String,
        cameraId: Long,
        startTimestamp: Long,
        endTimestamp: Long
    ): Intent

    /**
     * Получить Intent для фрагмента для работы с видеонаблюдением.
     * Фрагмент помимо всего прочего управляет жизненным циклом видеоплеера.
     * Отображает заголовок, список дополнительных действий (локальный поиск, фильтр) для тулбара.
     * Содержит контрол для разворачивания камер на весь экран, список камер и скроллбар,
     * контрол для полноэкранного воспроизведения видеокамеры и  таймлайн - полосу со списком разворачивающихся
     * управляющих контролов для навигации по архиву
     *
     * @param context контекст, из которого запустить активити
     * @param toolbarTitle заголовок, который отображается в тулбаре
     * @param toolbarSubtitle дополнительный заголовок, который отображается в тулбаре
     * @param affiliation фильтр по принадлежности камер
     * @param cameras список камер для инициализации плеера
     * @param selectedCameraId идентификатор камеры, которую нужно выбрать как текущую в плеере
     * @param collectionFilter настройка отображения списка камер для выбора и фильтрация списка камер внутри
     * [CollectionFilter.deniedGroupId] - список групп, которые нужно не показывать для выбора
     * [CollectionFilter.camerasToExclude] - список камер, которые нужно не показывать для выбора
     *
     * @return интент для открытия видеонаблюдения
     */
    fun getVideoMonitoringIntent(
        context: Context,
        toolbarTitle: String,
        toolbarSubtitle: String = "",
        affiliation: CameraAffiliation,
        cameras: List<CameraContract.CameraInfo> = listOf(),
        selectedCameraId: Long = 0L,
        collectionFilter: CollectionFilter? = null
    ): Intent
}
