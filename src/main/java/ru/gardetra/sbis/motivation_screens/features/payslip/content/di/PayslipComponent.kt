/*
 * Dagger component for one payslip screen. It takes shared bindings from MotivationComponent,
 * installs PayslipModule and caches the objects of PayslipModule's scoped providers once per
 * component under PayslipScope. The factory receives the fragment and the screen inputs as bound
 * instances, so the module's providers can inject them directly. Callers read the assembled
 * PayslipController from viewController.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di

import dagger.BindsInstance
import dagger.Component

import java.util.Date
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.PayslipController

@PayslipScope
@Component(
    dependencies = [MotivationComponent::class],
    modules = [PayslipModule::class]
)
interface PayslipComponent {

    val viewController: PayslipController

    @Component.Factory
    interface Factory {
        /**
         * monthOfPayslip and personUUID feed PayslipModule.provideScreenTag. The Boolean is
         * resolved by the literal name INNER_TOOLBAR_VISIBILITY_KEY in providePayslipViewFactory,
         * so both strings must stay identical or the graph fails to compile.
         */
        fun create(
            commonSingletonComponent: MotivationComponent,
            @BindsInstance fragment: PayslipFragment,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance hostStoreProvider: HostStoreProvider,
            @BindsInstance monthOfPayslip: Date,
            @BindsInstance personUUID: UUID,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance resultFactory: PayslipSelectionResult.Factory,
            @BindsInstance @Named("INNER_TOOLBAR_VISIBILITY_KEY") innerToolbarIsVisible: Boolean
        ): PayslipComponent
    }
}
