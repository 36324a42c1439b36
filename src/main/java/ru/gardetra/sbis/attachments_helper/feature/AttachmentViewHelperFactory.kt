package ru.gardetra.sbis.attachments_helper.feature

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика [AttachmentViewHelper].
 */
interface AttachmentViewHelperFactory : Feature {

    /** Создать помощника вложений для [fragment], отдающего выбранное в [presenter]. */
    fun createAttachmentViewHelper(fragment: Fragment, presenter: AttachmentPresenter): AttachmentViewHelper
}
