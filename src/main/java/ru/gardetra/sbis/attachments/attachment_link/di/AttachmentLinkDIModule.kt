/*
 * Dagger module that binds AttachmentLinkPresenterImpl as the AttachmentLinkPresenter, with one
 * instance per AttachmentLinkDIScope.
 */
package ru.gardetra.sbis.attachments.attachment_link.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl

@Module
internal interface AttachmentLinkDIModule {

    @AttachmentLinkDIScope
    @Binds
    fun asPresenter(impl: AttachmentLinkPresenterImpl): AttachmentLinkPresenter

}
