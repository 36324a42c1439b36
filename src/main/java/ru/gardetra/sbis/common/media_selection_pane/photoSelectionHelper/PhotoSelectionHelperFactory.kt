package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика [PhotoSelectionHelper].
 */
interface PhotoSelectionHelperFactory : Feature {

    /**
     * Помощник смены фото для [fragment], фрагмент реализует [PhotoSelectionHelper.View].
     */
    fun createPhotoSelectionHelper(
        fragment: BaseFragment,
        uriWrapper: UriWrapper,
        fileUriUtil: FileUriUtil
    ): PhotoSelectionHelper
}
