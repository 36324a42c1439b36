/*
 * Builds single-document passage executors from a cryptography factory and string ids kept in a
 * parcelable holder.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.RawValue
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentStrIds

/**
 * Фабрика [SinglePassageStrExecutor] для документа со строковыми идентификаторами [ids].
 *
 * @param cryptographyApiFactory фабрика для получения [CryptographyApi].
 */
@Parcelize
class SinglePassageStrExecutorProvider(
    private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
    private val ids: PassageDocumentStrIds
) : PassageExecutorProvider {

    override fun getPassageExecutor(): PassageExecutor =
        SinglePassageStrExecutor(cryptographyApiFactory, ids)
}
