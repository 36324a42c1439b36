/*
 * Supplies IPassage as a Lazy that takes it from the ApplicationController singleton on first
 * access. The class itself holds no state.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory
import ru.gardetra.sbis.staffdoc.generated.ApplicationController

/**
 * Пользовательская реализация интерфейса фабрики для создания [IPassage]
 *
 */
@Parcelize
internal class ApplicationPassageFactory : PassageFactory {

    /**
     * A fresh Lazy is made on every call, so its cached value is not shared between calls.
     */
    override fun iPassage(): Lazy<IPassage> =
        lazy { ApplicationController.instance().passage() }
}
