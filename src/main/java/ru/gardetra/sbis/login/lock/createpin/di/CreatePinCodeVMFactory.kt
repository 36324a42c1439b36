/*
 * Supplies the create-pin screen's view model from the fragment-scoped graph, handing it the
 * injected automate, resource provider and router.
 */
package ru.gardetra.sbis.login.lock.createpin.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.createpin.presentation.view.CreatePinCodeRouter
import ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinAutomate
import ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel
import javax.inject.Inject

/**
 * Фабрика для [CreatePinCodeViewModel]
 */
@FragmentScope
internal class CreatePinCodeVMFactory @Inject constructor(
    private val createPinAutomate: CreatePinAutomate,
    private val resourceProvider: ResourceProvider,
    private val router: CreatePinCodeRouter
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a CreatePinCodeViewModel, so the unchecked cast only
     * holds when the requested class is CreatePinCodeViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreatePinCodeViewModel(
            createPinAutomate,
            resourceProvider,
            router
        ) as T
}
