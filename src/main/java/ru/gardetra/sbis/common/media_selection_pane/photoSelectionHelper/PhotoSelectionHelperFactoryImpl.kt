/*
 * Returns a new PhotoSelectionHelperImpl for each call, built from the given fragment and
 * utilities; nothing is cached, so each fragment gets its own helper.
 */
package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Реализация [PhotoSelectionHelperFactory].
 */
internal class PhotoSelectionHelperFactoryImpl : PhotoSelectionHelperFactory {

    override fun createPhotoSelectionHelper(
        fragment: BaseFragment,
        uriWrapper: UriWrapper,
        fileUriUtil: FileUriUtil
    ): PhotoSelectionHelper = PhotoSelectionHelperImpl(fragment, uriWrapper, fileUriUtil)
}
