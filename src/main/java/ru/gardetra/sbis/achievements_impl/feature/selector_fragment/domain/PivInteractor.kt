package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.list.base.domain.ListInteractor

/**
 * Функционал списка фондов и/или типов документов
 *
 * @property interactor Интерактор списка
 */
@AchievementsFragmentScope
class PivInteractor @Inject constructor(
    private val interactor: ListInteractor<PivFundsEntity>
) : ListInteractor<PivFundsEntity> by interactor
