package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.SalaryListController

/**
 * Компонент для экрана выплат.
 */
@SalaryListScope
@Component(dependencies = [MotivationComponent::class], modules = [SalaryListModule::class])
internal interface SalaryListComponent {

    /** @SelfDocumented */
    fun getSalaryListController(): SalaryListController

    /**
     * @see SalaryListModule 
     */
     @Component.Factory
     interface Factory {

         /**
          * @param motivationComponent       Зависимый компонент мотивации
          * @param salaryListFragment        Фрагмент, в котором открыт список зп
          * @param personUUID                UUID сотрудника
          * @param needClosestPaymentBanner  Нужно ли показывать баннер с инфо о предстоящей выплате.
          * @param toolbarData               Информация о кнопке меню и о наличии разделителя над списком.
          * @param showPayoutsButton         Показывать панель с кнопкой "Сведения о выплатах".
          * @param openArgs                  Аргументы открытия фрагмента.
          * @param resultKey                 Ключи для возврата результатов со списка зп наружу.
          * @param selectionResultFactory    Фабрика для формирования результата выбора сведений.
          *
          * @return Компонент для экрана выплат
          */
         fun create(
            motivationComponent: MotivationComponent,
            @BindsInstance salaryListFragment: SalaryListFragment,
            @BindsInstance personUUID: UUID,
            @BindsInstance needClosestPaymentBanner: Boolean,
            @BindsInstance toolbarData: ToolbarData?,
            @BindsInstance @Named(ARG_SHOW_PAYOUTS_BUTTON) showPayoutsButton: Boolean,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance resultKey: ResultKeys,
            @BindsInstance selectionResultFactory: SalaryListSelectionResult.Factory,
         ): SalaryListComponent
     }
}
