/*
 * Provides the objects of the card host scope. These are the review feature taken from the
 * plugin's singleton graph, a router and an MVIKotlin store factory, each one created once per
 * host component.
 */
package ru.gardetra.sbis.contractors_card.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.contractors_card.ContractorsCardPlugin
import ru.gardetra.sbis.contractors_card.host.ContractorHostRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Модуль для контейнера навигации карточки.
 */
@Module
internal class ContractorCardHostModule {

    /**
     * Nullable, so consumers must cope with no review feature being supplied by the dependency.
     */
    @Provides
    @ContractorCardHostScope
    fun provideReviewFeature(): ReviewFeature? = ContractorsCardPlugin
        .singletonComponent
        .dependency
        .reviewFeature

    /**
     * Scoped, so everything injected in one host component shares a single router instance.
     */
    @Provides
    @ContractorCardHostScope
    fun provideRouter() = ContractorHostRouter()

    @Provides
    @ContractorCardHostScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
