package ru.gardetra.sbis.signature.authority.details.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsErrorHandler
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenterImpl

/**
 * Dagger модуль для создания и внедрения зависимостей экрана деталей полномочия.
 */
@Module(includes = [AuthorityDetailsDIModule.BindsDIModule::class])
internal class AuthorityDetailsDIModule {

    /**
     * Создать зависимость [DatePickerFeature].
     */
    @AuthorityDetailsDIScope
    @Provides
    fun datePickerFeature(): DatePickerFeature =
            SignatureAuthorityFeatureFacade.dependencies

    /**
     * Создать зависимость [AuthorityDetailsInteractor].
     */
    @AuthorityDetailsDIScope
    @Provides
    fun interactor(): AuthorityDetailsInteractor =
            SignatureAuthorityFeatureFacade.interactor

    /**
     * Создать зависимость [RecipientSelectionResultManager].
     */
    @AuthorityDetailsDIScope
    @Provides
    fun recipientSelectionResultManager(): RecipientSelectionResultManager =
            SignatureAuthorityFeatureFacade.dependencies.recipientSelectionResultManager

    /**
     * Интерфейс с методами для реализации связывания между собой компонентов из [AuthorityDetailsDIModule].
     */
    @Module
    interface BindsDIModule {

        /**
         * Связать зависимость [AuthorityDetailsPresenter].
         */
        @AuthorityDetailsDIScope
        @Binds
        fun asPresenter(presenter: AuthorityDetailsPresenterImpl): AuthorityDetailsPresenter

        /**
         * Связать зависимость [ErrorHandler].
         */
        @AuthorityDetailsDIScope
        @Binds
        fun asErrorHandler(handler: AuthorityDetailsErrorHandler): ErrorHandler<StubViewContent>
    }
}
