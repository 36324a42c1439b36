/*
 * Supplies the statistics feature's own objects: interactors for statistics and violations built
 * from Context, the profile use case, the MVI store factory, the owner UUID, the link opener and
 * the router. Every provider is scoped, so each object is created once per component and then
 * shared. Context, CalendarCommonDependency, the person controller provider and
 * SbisPeriodPickerFeature are not provided here and must come from the rest of the graph. The
 * owner UUID comes from the current login account's personId, or from null when there is no
 * account, passed through OwnerUUIDDelegateImpl. The router is assembled from the period picker,
 * the violation activity provider and the link controller bound here.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsRouter
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsRouterImpl
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/** Квалификатор UUID владельца календаря. */
const val OWNER_UUID = "owner_uuid"

/** Квалификатор UUID профиля. */
const val PROFILE_UUID = "profile_uuid"

/** DI-модуль фичи статистики. */
@Module(includes = [])
internal class CalendarStatisticsModule {

    /** Провайдит интерактор загрузки данных по статистике. */
    @CalendarStatisticsScope
    @Provides
    fun provideLoadStatisticsInteractor(
        context: Context
    ): LoadStatisticsInteractor = LoadStatisticsInteractorImpl(context)

    /** Провайдит интерактор загрузки данных по нарушениям. */
    @CalendarStatisticsScope
    @Provides
    fun provideLoadViolationsInteractor(context: Context): LoadViolationsInteractor =
        LoadViolationsInteractorImpl(context)

    /** Провайдит юзкейс для загрузки данных профиля сотрудника. */
    @CalendarStatisticsScope
    @Provides
    fun provideLoadProfileUseCase(
        personController: DependencyProvider<PersonControllerWrapper>,
        commonDeps: CalendarCommonDependency
    ): LoadProfileAndStatusUseCase = LoadProfileAndStatusUseCase(personController, commonDeps)

    /**
     * Uses AndroidStoreFactory.default(). Because the binding is scoped, every store created
     * within one component shares the same factory instance.
     */
    @CalendarStatisticsScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** Провайдит UUID владельца календаря. */
    @Named(OWNER_UUID)
    @CalendarStatisticsScope
    @Provides
    fun provideOwnerUuid(
        commonDeps: CalendarCommonDependency
    ): UUID = OwnerUUIDDelegateImpl(
        commonDeps.loginInterface.getCurrentAccount()?.personId
    ).ownerUUID

    /** Провайдит контроллер открытия ссылок. */
    @CalendarStatisticsScope
    @Provides
    fun provideOpenLinkController(commonDeps: CalendarCommonDependency): OpenLinkController =
        commonDeps.openLinkController

    /** Провайдит интерфейс роутера. */
    @CalendarStatisticsScope
    @Provides
    fun provideRouter(
        periodPickerFeature: SbisPeriodPickerFeature,
        violationActivityProvider: ViolationActivityProvider?,
        openLinkController: OpenLinkController
    ): CalendarStatisticsRouter = CalendarStatisticsRouterImpl(
        periodPickerFeature,
        violationActivityProvider,
        openLinkController
    )

    /**
     * The provider comes from the common dependencies and may be null. The router accepts it as
     * nullable, so the graph still builds when no violation screen provider is available.
     */
    @CalendarStatisticsScope
    @Provides
    fun provideViolationActivityProvider(commonDeps: CalendarCommonDependency): ViolationActivityProvider? =
        commonDeps.getViolationActivityProvider()
}
