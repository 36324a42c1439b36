package ru.gardetra.sbis.video_monitoring_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract
import ru.gardetra.sbis.video_monitoring_decl.model.CollectionFilter

/**
 * Провайдер фрагментов.
 */
interface VideoMonitoringFragmentProvider : Feature {

    /**
     * Создать фрагмент пользовательского интерфейса для работы с видеонаблюдением.
     * Фрагмент помимо всего прочего управляет жизненным циклом видеоплеера.
     * Отображает заголовок, список дополнительных действий (локальный поиск, фильтр) для тулбара.
     * Содержит контрол для разворачивания камер на весь экран, список камер и скроллбар,
     * контрол для полноэкранного воспроизведения видеокамеры и  таймлайн - полосу со списком разворачивающихся
     * управляющих контролов для навигации по архиву
     *
     * @param affiliation фильтр по принадлежности камер
     * @param cameras список камер для инициализации плеера
     * @param selectedCameraId идентификатор камеры, которую нужно выбрать как текущую в плеере
     * @param toolbarTitle заголовок, который отображается в тулбаре
     * @param toolbarSubtitle дополнительный заголовок, который отображается в тулбаре
     * @param collectionFilter настройка отображения списка камер для выбора и фильтрация списка камер внутри
     * [CollectionFilter.deniedGroupId] - список групп, которые нужно не показывать для выбора
     * [CollectionFilter.camerasToExclude] - список камер, которые нужно не показывать для выбора
     *
     * @return фрагмент управляемый видеоплеер
     */
    fun createFragment(
        affiliation: CameraAffiliation,
        cameras: List<CameraContract.CameraInfo> = listOf(),
        selectedCameraId: Long = 0L,
        toolbarTitle: String,
        toolbarSubtitle: String = "",
        collectionFilter: CollectionFilter = CollectionFilter.default
    ): Fragment
}
