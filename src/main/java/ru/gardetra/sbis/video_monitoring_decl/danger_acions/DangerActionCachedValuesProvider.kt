package ru.gardetra.sbis.video_monitoring_decl.danger_acions

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.DangerActionTypeModel

/**
 * Провайдер значений, кешированных при последнем вызове [DangerActionsFragmentProvider.createDangerActionsFragment].
 */
interface DangerActionCachedValuesProvider : Feature {

    /**
     * Получить идентификаторы выбранных типов тревожных событий на видеокамере последним подключенным видеоплеером.
     *
     * @param existingActionTypes Доступные типы тревожных событий.
     * @param cameraId Идентификатор видеокамеры на которой воспроизводится видео.
     *
     * @return Коллекция идентификаторов выбранных типов тревожных событий.
     */
    fun getPlayerSelectedActionTypesIds(existingActionTypes: List<DangerActionTypeModel>, cameraId: Long): Collection<Int>
}
