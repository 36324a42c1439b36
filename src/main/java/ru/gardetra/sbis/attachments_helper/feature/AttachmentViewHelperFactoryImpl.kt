/*
 * Makes a new AttachmentViewHelperImpl for each call, bound to the given fragment and presenter;
 * the factory itself holds no state.
 */
package ru.gardetra.sbis.attachments_helper.feature

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelperImpl

/**
 * Реализация [AttachmentViewHelperFactory].
 */
internal class AttachmentViewHelperFactoryImpl : AttachmentViewHelperFactory {

    /**
     * Nothing is cached: two calls for the same fragment give two independent helpers.
     */
    override fun createAttachmentViewHelper(fragment: Fragment, presenter: AttachmentPresenter): AttachmentViewHelper =
        AttachmentViewHelperImpl(fragment, presenter)
}
