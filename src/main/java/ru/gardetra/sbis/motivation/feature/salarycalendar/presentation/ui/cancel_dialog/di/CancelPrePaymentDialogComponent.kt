package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope

/**
 * Component, прокидывающий зависимости.
 */
@DialogFragmentScope
@Component(
    dependencies = [SalaryCalendarComponent::class],
    modules = [CancelPrePaymentDialogModule::class]
)
/**
 * Scoped to the dialog, so the router and command are single per dialog instance and are built
 * anew for every new dialog.
 */
internal interface CancelPrePaymentDialogComponent {

    /**
     * Внедрение зависимостей в диалоговое окно.
     *
     * @param dialog диалоговое окно.
     */
    fun inject(dialog: CancelPrepaymentDialog)

    /**
     * The dialog is bound as an instance so the module can build the router from it. The
     * interactor, wrapper, bus and network utils must come from SalaryCalendarComponent.
     */
    @Component.Factory
    interface Factory {
        /**
         * Инициализация всех полей необходимых для создания диалога.
         * Используем Factory для передачи основых данных для работы диалога и "подключения" зависимостей из других компонентов
         *
         * @param dialog объект, который выступает зависимостью для создания [CancelPrePaymentDialogRouter].
         */
        fun create(
            @BindsInstance dialog: CancelPrepaymentDialog,
            salaryCalendarComponent: SalaryCalendarComponent
        ): CancelPrePaymentDialogComponent
    }
}
