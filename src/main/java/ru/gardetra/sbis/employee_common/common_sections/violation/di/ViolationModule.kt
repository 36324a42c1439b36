/*
 * Supplies the violation block's view wiring, its store and a store factory, all scoped so one
 * component instance creates each of them once. The store is the root of the wiring:
 * provideDependency needs it to build the controller. provideStore obtains the store through the
 * fragment and leaves construction to ViolationStoreFactory.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStoreFactory
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewImpl
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.employee_common.navigation.provideMyStore

@Module
@ExcludeFromCoverageGenerated
internal class ViolationModule {

    @Provides
    @ViolationScope
    fun provideDependency(
        store: ViolationStore
    ): BlockDependency<ViolationView.Factory, ViolationViewController> =
        BlockDependency(
            viewFactory = ViolationView.Factory { binding: EmployeeCommonFeatureItemBinding -> ViolationViewImpl(binding) },
            viewController = ViolationViewController(store)
        )

    @Provides
    @ViolationScope
    fun provideStore(fragment: Fragment, factory: ViolationStoreFactory): ViolationStore =
        fragment.provideMyStore(ViolationStore::class) { factory.create(it) }

    /**
     * Plain MVIKotlin store factory, and the scope makes it a single instance per component.
     */
    @Provides
    @ViolationScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
