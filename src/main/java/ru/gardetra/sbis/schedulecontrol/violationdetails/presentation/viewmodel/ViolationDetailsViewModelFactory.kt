/*
 * Builds ViolationDetailsViewModel for the violation details fragment from dependencies injected
 * within ViolationDetailsScope. The document UUID and the optional violation event UUID come in as
 * named bindings, which lets the injector tell the two UUID values apart. The shared
 * ViolationDetailsHostViewModel is passed through, so the details view model and its host use the
 * same subjects for the selected ПИВ and for punishment button clicks. create ignores the
 * requested class and always returns a new ViolationDetailsViewModel with an unchecked cast to T,
 * so this factory must only be asked for that class.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor
import ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase

/**
 * Параметризированный [ViewModelProvider.Factory] для фрагмента детальной информации по нарушению.
 *
 */
@ViolationDetailsScope
internal class ViolationDetailsViewModelFactory
/**
 * violationEventUuid and achievementsFeature may be null, and they are passed on unchanged.
 */
@Inject constructor(
    @Named("documentUuid")
    private val documentUuid: UUID,
    @Named("violationEventUuid")
    private val violationEventUuid: UUID?,
    private val interactor: ViolationDetailsInteractor,
    private val violationDependency: ViolationDependency,
    private val networkUtils: NetworkUtils,
    private val getPunishmentsUseCase: GetPunishmentsUseCase,
    private val hostViewModel: ViolationDetailsHostViewModel,
    private val achievementsFeature: AchievementsFeature?,
    private val informerControllerUseCase: InformerControllerUseCase,
    private val stringProvider: StringProvider
) : ViewModelProvider.Factory {

    // Arguments follow the constructor order of ViolationDetailsViewModel, not this class's order.
    // For example, stringProvider goes first, and networkUtils comes after getPunishmentsUseCase.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ViolationDetailsViewModel(
            stringProvider,
            documentUuid,
            violationEventUuid,
            interactor,
            violationDependency,
            getPunishmentsUseCase,
            networkUtils,
            hostViewModel,
            achievementsFeature,
            informerControllerUseCase
        ) as T
    }
}
