package ru.gardetra.sbis.video_monitoring_decl.danger_acions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.DangerActionTypeModel
import ru.gardetra.sbis.video_monitoring_decl.model.DangerActionsFilterMode
import ru.gardetra.sbis.video_monitoring_decl.model.DangerActionsParams

/**
 * Провайдер фрагментов управления параметрами тревожных событий.
 */
interface DangerActionsFragmentProvider : Feature {

    /**
     * Создать фрагмент управления параметрами тревожных событий.
     *
     * @param params Параметры с которыми будет создан фрагмент.
     *
     * @return Фрагмент управления тревожными событиями.
     */
    fun createDangerActionsFragment(params: DangerActionsParams): Fragment

    /**
     * Создать фрагмент планшета для управления типами уведомлений и отображения списка типов уведомлений
     *
     * @param isFullscreen флаг открытия в полноэкранном режиме
     * @param existingActionTypes список существующих типов тревожных событий
     * @param cameraId идентификатор камеры
     * @param filterMode режим фильтрации тревожных событий
     * @param isCompact флаг открытия в компактном размере
     * @param isBackgroundTranslucent флаг полупрозрачного фона
     *
     * @return фрагмент управления типами уведомлений
     */
    fun createDangerActionTypesTabletFragment(
        isFullscreen: Boolean,
        existingActionTypes: List<DangerActionTypeModel>,
        cameraId: Long,
        filterMode: DangerActionsFilterMode,
        isCompact: Boolean,
        isBackgroundTranslucent: Boolean,
    ): Fragment

    /**
     * Создать ContentCreator для управления типами уведомлений и отображения списка типов уведомлений
     *
     * @param isFullscreen флаг открытия в полноэкранном режиме
     * @param existingActionTypes список существующих типов тревожных событий
     * @param cameraId идентификатор камеры
     * @param filterMode режим фильтрации тревожных событий
     *
     * @return Concrete implementation of a ContentCreator
     */
    fun createDangerActionTypesContentCreator(
        isFullscreen: Boolean,
        existingActionTypes: List<DangerActionTypeModel>,
        cameraId: Long,
        filterMode: DangerActionsFilterMode
    ): ContentCreatorParcelable
}
