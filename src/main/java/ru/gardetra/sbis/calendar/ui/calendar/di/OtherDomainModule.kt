/*
 * Provides the crud controllers for data-loading indicators and informers, the use cases built on
 * them, and the days-off and profile-status use cases used by the presenter. The indicator and
 * informer use cases take a crud created here. DaysOffUseCaseImpl takes nothing, and
 * LoadProfileAndStatusUseCase takes a person-controller provider plus CalendarDependency. All
 * bindings are scoped, so each controller exists once per component.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.contract.CalendarDependency
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.data_loading.InformerUseCase
import ru.gardetra.sbis.calendar.usecase.data_loading.InformerUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud
import ru.gardetra.sbis.crud.informer_controller.InformerControllerCrud
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Модуль для зависимостей от других доменов (Уведомлений и Последрних интервалов дней) в рамках фрагмента главной страницы календаря
 */
@Module
internal class OtherDomainModule {

    /** Предоставление контроллера данных интервала */
    @CalendarMainScope
    @Provides
    @JvmName("provideDataLoadingIndicatorCrud\$calendar_release")
    internal fun provideDataLoadingIndicatorCrud(): DataLoadingIndicatorControllerCrud {
        // Scoped, so the indicator use case and any other consumer share one controller.
        return DataLoadingIndicatorControllerCrud()
    }

    @CalendarMainScope
    @Provides
    @JvmName("provideInformerCrud\$calendar_release")
    internal fun provideInformerCrud(): InformerControllerCrud {
        // Scoped like the indicator crud, so one informer controller exists per component.
        return InformerControllerCrud()
    }

    /** Предоставление юзкейс последних интервалов дней */
    @CalendarMainScope
    @Provides
    fun provideDaysOffUseCase(): DaysOffUseCase {
        // Built with no dependencies and cached once per component.
        return DaysOffUseCaseImpl()
    }

    /** Предоставление юзкейса получения информации о последнем интервале */
    @CalendarMainScope
    @Provides
    @JvmName("provideDataLoadingIndicatorUseCase\$calendar_release")
    internal fun provideDataLoadingIndicatorUseCase(
        crud: DataLoadingIndicatorControllerCrud
    ): DataLoadingIndicatorUseCase {
        // Only the crud's repository is passed in, while provideInformerUseCase hands over the
        // whole crud.
        return DataLoadingIndicatorUseCaseImpl(crud.repository)
    }

    /** Предоставление юзкейс конфигурации уведомлений */
    @CalendarMainScope
    @Provides
    @JvmName("provideInformerUseCase\$calendar_release")
    internal fun provideInformerUseCase(crud: InformerControllerCrud): InformerUseCase {
        // Receives the whole informer crud rather than its repository.
        return InformerUseCaseImpl(crud)
    }

    /** Предоставление юзкейса получения статуса пользователя */
    @CalendarMainScope
    @Provides
    fun provideLoadProfileAndStatusUseCase(
        personController: DependencyProvider<PersonControllerWrapper>,
        calendarDependency: CalendarDependency
    ): LoadProfileAndStatusUseCase {
        // The use case receives the DependencyProvider wrapper rather than a
        // PersonControllerWrapper instance, so the use case itself decides when to obtain the
        // controller.
        return LoadProfileAndStatusUseCase(personController, calendarDependency)
    }
}
