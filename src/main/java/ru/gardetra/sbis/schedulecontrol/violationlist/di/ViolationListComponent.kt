/*
 * Dagger component for the violation list scope: it takes the singleton component as a parent and
 * binds four screen values (begin date, end date, violation type, event UUID) under names from
 * ViolationListModule. providePresenter in that module reads these names and passes them to the
 * presenter. The builder must receive the parent component and the three string values before
 * build().
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponent
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract
import ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListModule.Companion.DATE_BEGIN
import ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListModule.Companion.DATE_END
import ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListModule.Companion.VIOLATION_EVENT_UUID
import ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListModule.Companion.VIOLATION_TYPE

/**
 * Интерфейс компонента модуля.
 */
@[ViolationListScope Component(modules = [ViolationListModule::class], dependencies = [ViolationSingletonComponent::class])]
/**
 * The presenter is provided in ViolationListScope, so repeated getPresenter calls on one component
 * instance return the same presenter.
 */
internal interface ViolationListComponent {

    /**
     * Предоставляет Presenter замещающего сервиса внутри модуля.
     */
    fun getPresenter(): ViolationListContract.Presenter

    /**
     * Each setter returns the builder, so the calls can be chained in any order.
     */
    @Component.Builder
    interface Builder {

        /**
         * Родительский компонент синглтонов замещающего сервиса.
         */
        fun violationSingletonComponent(component: ViolationSingletonComponent): Builder

        /**
         * Создание дата-начала конкретного события замещающего сервиса.
         */
        @BindsInstance
        fun dateBegin(@Named(DATE_BEGIN) dateBegin: String): Builder

        /**
         * Создание дата-окончания конкретного события замещающего сервиса.
         */
        @BindsInstance
        fun dateEnd(@Named(DATE_END) dateEnd: String): Builder

        /**
         * Создание типа конкретного события замещающего сервиса.
         */
        @BindsInstance
        fun violationType(@Named(VIOLATION_TYPE) typeString: String): Builder

        /**
         * Создание uuid-а конкретного события замещающего сервиса.
         */
        @BindsInstance
        fun violationEventUuid(@Named(VIOLATION_EVENT_UUID) violationEventUuid: UUID?): Builder

        /**
         * Fails when a required value was never set.
         */
        fun build(): ViolationListComponent
    }
}
