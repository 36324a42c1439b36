/*
 * Parcelable provider for the passage module; iPassage wraps the stored docflow provider's
 * getIPassage in a lazy value.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Предоставляет зависимости для edo-decl/passage (модуля "Прогресс по маршруту").
 */
@Parcelize
private class PassageDIImpl(
    private val apiProvider: EdoExtensions.DocflowApiProviderParcelable
) : PassageDI, Parcelable {

    /**
     * Each call builds a new Lazy, so the API is cached only per returned instance.
     */
    override fun iPassage(): Lazy<IPassage> = lazy {
        apiProvider.docflowApiProvider.getIPassage()
    }

}
