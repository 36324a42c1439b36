/*
 * A Parcelable factory that gives passage code an AttachmentDataSource through the
 * ControllerFactory contract.
 */
package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory

/** Фабрика для создания [AttachmentDataSource]. */
@Parcelize
internal class AttachmentDataSourceFactory : ControllerFactory<AttachmentDataSource>, Parcelable {

    /**
     * The class has no properties, so parceling carries no data; each call returns what
     * AttachmentDataSource.instance() gives.
     */
    override fun createController() = AttachmentDataSource.instance()
}
