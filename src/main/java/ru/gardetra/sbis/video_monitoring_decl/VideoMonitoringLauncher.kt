package ru.gardetra.sbis.video_monitoring_decl

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract

/**
 * Фича для запуска видеонаблюдения.
 */
interface VideoMonitoringLauncher : Feature {

    /**
     * Запустить видеонаблюдение.
     *
     * @param context контекст, из которого происходит запуск
     * @param fragmentManager фрагмент менеджер
     * @param containerId контейнер, в котором будет запущен фрагмент
     * @param affiliation фильтр по принадлежности камер
     * @param cameras список камер для инициализации
     * @param selectedCameraId идентификатор камеры, которая изначально отображается в плеере
     * @param toolbarTitle заголовок, который отображается в тулбаре
     * @param toolbarSubtitle описание заголовка, который отображается в тулбаре
     * @param asActivity запускать ли как активити
     */
    fun launch(
        context: Context,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int = 0,
        affiliation: CameraAffiliation,
        cameras: List<CameraContract.CameraInfo> = listOf(),
        selectedCameraId: Long = 0L,
        toolbarTitle: String,
        toolbarSubtitle: String = "",
        asActivity: Boolean = true
    )
}
