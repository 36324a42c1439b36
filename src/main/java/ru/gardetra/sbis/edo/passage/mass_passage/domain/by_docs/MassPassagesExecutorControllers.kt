package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import kotlinx.parcelize.RawValue
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Фабрики контроллеров, необходимых для массового выполнения маршрута.
 *
 * @property iPassageFactory                фабрика интерфейса работы с маршрутом.
 * @property attachmentDataSource           фабрика хранилища вложений документа.
 * @property attachmentController           фабрика контроллера вложений.
 * @property cryptographyApiFactory         фабрика API криптографии.
 */
@Parcelize
data class MassPassagesExecutorControllers(
    val iPassageFactory: @RawValue ControllerFactory<IPassage>,
    val attachmentDataSource: @RawValue ControllerFactory<AttachmentDataSource>,
    val attachmentController: @RawValue ControllerFactory<AttachmentController>,
    val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
) : Parcelable
