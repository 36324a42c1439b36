/*
 * Adapts Certificate to PlaceholderFactory: create builds a Certificate that sets only the given
 * id, getId returns that id, and checkIfPlaceholder delegates to the isPlaceholder extension.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui

import ru.gardetra.sbis.crypto_operation.features.selected.utils.isPlaceholder
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.PlaceholderFactory
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Фабрика заглушек сертификатов, которые показываются в списке до загрузки данных.
 */
internal class CertificatePlaceholderFactory : PlaceholderFactory<Certificate> {

    override fun checkIfPlaceholder(entity: Certificate) = entity.isPlaceholder()

    override fun create(id: Int) = Certificate(id = id)

    override fun getId(entity: Certificate) = entity.id
}
