/*
 * Builds ConsentViewModel from the injected router and config, whatever model class is requested.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Фабрика для [ConsentViewModel].
 */
class ConsentViewModelFactory @Inject constructor(
    private val router: ConsentRouter,
    private val consentConfig: ConsentConfig
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds because ConsentModule asks this factory only for ConsentViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConsentViewModel(router, consentConfig) as T
    }
}
