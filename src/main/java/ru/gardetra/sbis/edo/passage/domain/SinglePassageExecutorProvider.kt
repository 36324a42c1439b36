package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.RawValue
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Фабрика для создания [PassageExecutor], работающего с единственной стабильной парой идентификаторов документа и его задачи.
 *
 * @param iPassageFactory фабрика для получения [IPassage].
 * @param attachmentDataSourceFactory фабрика для получения источника вложений.
 * @param attachmentControllerFactory фабрика для получения контроллера вложений.
 * @param cryptographyApiFactory фабрика для получения [CryptographyApi].
 * @param ids стабильные идентификаторы документа.
 * @param additionalFieldsAreaId идентификатор области дополнительных полей.
 * @param showSigningFinishedMessage флаг, показывать ли сообщение об окончании подписания.
 */
@Parcelize
class SinglePassageExecutorProvider(
    private val iPassageFactory: @RawValue ControllerFactory<IPassage>,
    private val attachmentDataSourceFactory: @RawValue ControllerFactory<AttachmentDataSource>,
    private val attachmentControllerFactory: @RawValue ControllerFactory<AttachmentController>,
    private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
    private val ids: PassageDocumentIds,
    private val additionalFieldsAreaId: UUID?,
    private val showSigningFinishedMessage: Boolean
) : PassageExecutorProvider, Parcelable {

    override fun getPassageExecutor(): PassageExecutor =
        SinglePassageExecutor(
            iPassageFactory = iPassageFactory,
            attachmentDataSource = attachmentDataSourceFactory,
            attachmentController = attachmentControllerFactory,
            cryptographyApiFactory = cryptographyApiFactory,
            idsHolder = SinglePassageExecutor.IdsHolder.Stable(ids),
            additionalFieldsAreaId = additionalFieldsAreaId,
            showSigningFinishedMessage = showSigningFinishedMessage
        )
}
