package ru.gardetra.sbis.tasks.registry.picker.files

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/** Внешние зависимости пикера Файлов. */
class FilesPickerTasksRegistryDependencies(

    /**
     * Сервис фича тогглов.
     */
    val featureToggleService: UniversalFeatureToggleService,

)
