package ru.gardetra.sbis.edo.faces.selection.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика создания вью-модели для компонента выбора лиц, управляющий жизненным циклом компонента.
 *
 * @param throwOnCreate Флаг сообщает, что необходимо бросить исключение при создании вью-модели.
 * @param provider Провайдер вью-моделей.
 */
internal class FacesSelectionComponentViewModelFactory(
    private val throwOnCreate: Boolean,
    private val provider: FacesSelectionComponentViewModelProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check runs before any class match. With the flag set, no view model is ever built
        // here, and only an already stored one can be obtained.
        if (throwOnCreate) {
            throw IllegalStateException("Unexpected view model creation")
        }

        // Only FacesSelectionComponentImpl is supported. The unchecked cast holds because
        // modelClass was matched exactly.
        return when (modelClass) {
            FacesSelectionComponentImpl::class.java -> FacesSelectionComponentImpl(
                facesSelectionLoader = provider.facesSelectionLoader,
                recipientSelectionManager = provider.recipientSelectionManager,
            )

            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
    }
}
