/*
 * Carries the icon, main text and details of an integration error notification and binds itself to
 * the layout under one variable id. Equality adds these three fields to the base comparison.
 */
package ru.gardetra.sbis.notification.data.viewmodel.integration

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью-модель нотификации об ошибках интеграции
 *
 * @param icon     - иконка нотификации
 * @param mainText   - основной текст нотификации
 * @param details    - текст с подробностями о нотификации
 */
class IntegrationErrorsNotificationVM(
    kind: String
) : BaseNotificationVM(kind) {

    var icon: String? = null
    var mainText: String? = null
    var details: String? = null

    /**
     * The single-entry array holds this object under BR.IntegrationErrorsVM.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val binding = SparseArray<Any>(1)
        binding.put(BR.IntegrationErrorsVM, this@IntegrationErrorsNotificationVM)
        return binding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fails on null or on any other runtime class, so the cast below cannot throw.
        if (this::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as IntegrationErrorsNotificationVM

        if (mainText != other.mainText) return false
        if (details != other.details) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Mirrors equals field by field, so equal instances get equal hashes. Each null field
     * contributes 0 after the multiply by 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
