/*
 * Holds the last load error and builds stub content from it. With an error set, the stub uses the
 * SBIS_ERROR icon and the error's localized message; otherwise it uses SBIS_ERROR's icon, message
 * and details resources. The field is volatile so a write on one thread is seen by reads on
 * others.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity

import javax.inject.Inject
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope

/**
 * Хранит последнюю ошибку и отдаёт заглушку в виде [ResourceAttributeStubContent]
 */
@FragmentScope
class StubContentProvider @Inject constructor() {

    @Volatile
    private var error: Throwable? = null

    fun hasError(): Boolean = error != null

    fun provideStubContent(): ResourceAttributeStubContent {
        // The local copy lets the null check smart-cast and keeps one value for both reads even if
        // another thread resets the field.
        val error = error
        return if (error != null) {
            ResourceAttributeStubContent(
                getIconAttrId(),
                0,
                error.localizedMessage
            )
        } else {
            ResourceAttributeStubContent(getIconAttrId(), getMessageId(), getDetailsId())
        }
    }

    fun resetError() {
        error = null
    }

    fun setError(e: Throwable) {
        error = e
    }

    private fun getIconAttrId(): Int {
        return StubViewCase.SBIS_ERROR.iconAttr
    }

    private fun getDetailsId(): Int {
        return StubViewCase.SBIS_ERROR.detailsRes
    }

    private fun getMessageId(): Int {
        return StubViewCase.SBIS_ERROR.messageRes
    }
}
