package ru.gardetra.sbis.calendar.vacation.dict.di

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.UUID

import javax.inject.Named

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictController
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Компонент для CalendarVacationDict */
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [CalendarVacationDictModule::class]
)
@ScheduleVacationSingle
internal interface CalendarVacationDictComponent {

    /**
     * Фабрика для создания [CalendarVacationDictComponent].
     */
    @Component.Factory
    fun interface Factory {
        /**
         * Создать [CalendarVacationDictComponent].
         *
         * @param personUuid uuid пользователя
         * @param personId идентификатор пользователя
         * @param dateYear дата
         * @param viewFactory лямбда для создания CalendarVacationDictView
         * @param themedContext контекст с темой
         * @param component общие зависимости модуля календаря
         */
        fun create(
            @BindsInstance @Named("personUuid") personUuid: UUID,
            @BindsInstance @Named("personId") personId: Long,
            @BindsInstance @Named("dateYear") dateYear: LocalDate?,
            @BindsInstance viewFactory: (View) -> CalendarVacationDictView,
            @BindsInstance themedContext: SbisThemedContext,
            component: CalendarCommonComponent,
            @BindsInstance viewModelStore: ViewModelStoreOwner,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner
        ): CalendarVacationDictComponent
    }

    /**
     * Возвращает [Injector], позволяющий встроить зависимости приложения в переданный [Fragment].
     */
    fun injector(): Injector

    /**
     * Инжектор для внедрения зависимостей приложения в [Fragment]
     */
    @AssistedFactory
    fun interface Injector {

        /**
         * Встраивает зависимости приложения в переданный [Fragment]
         *
         * @param fragment фрагмент, который требуется внедрить зависимости
         *
         * @return контроллер CalendarVacationDict
         */
        fun inject(fragment: Fragment): CalendarVacationDictController
    }
}
