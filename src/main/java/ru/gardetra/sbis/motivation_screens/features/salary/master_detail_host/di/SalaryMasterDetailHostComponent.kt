package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostViewController

/**
 * Компонент раздела "Зарплата".
 */
@Component(modules = [SalaryMasterDetailHostModule::class])
@SalaryMasterDetailScope
internal interface SalaryMasterDetailHostComponent {

    /**
     * Создаёт [SalaryMasterDetailHostComponent] с переданными параметрами.
     * @param fragment - фрагмент экрана
     * @param personUUID - идентификатор текущего авторизованного пользователя.
     * @param openArgs - аргументы команды открытия сторонней страницы
     * @param resultKeys - ключи для получения результатов открытия сторонней страницы
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: SalaryMasterDetailHostFragment,
            @BindsInstance personUUID: UUID,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance resultKeys: ResultKeys
        ): SalaryMasterDetailHostComponent
    }

    /**
     * The entry point used by the fragment; everything it depends on is built from the four bound
     * instances and the module.
     */
    val viewController: SalaryMasterDetailHostViewController
}
