/*
 * Wires the motivation block. The store is obtained through a holder fragment resolved from the
 * given fragment. The block dependency pairs a view factory with a controller that is driven by
 * that store. Both providers carry MotivationBlockScope, so within one component the controller
 * and the component's store property share one store instance.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStoreFactory
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController
import ru.gardetra.sbis.person_card.features.host.store.resolveStoreFragment
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding

/**
 * Даггер-модуль для блока мотивации.
 */
@Module
internal class MotivationBlockModule {

    /**
     * Предоставляет зависимость блока мотивации для отображения на экране профиля.
     *
     * @param store стор блока мотивации.
     * @param configuration конфигурация отображения блоков мотивации.
     * @return зависимость блока.
     */
    @Provides
    @MotivationBlockScope
    fun provideMotivationDependency(
        store: MotivationStore,
        configuration: MotivationConfiguration
    ): BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController> = BlockDependency(
        viewFactory = MotivationBlockView.Factory { binding ->
            MotivationBlockView(
                salaryBinding = lazy(LazyThreadSafetyMode.NONE) {
                    // The salary stub is inflated only when this lazy binding is first read, so
                    // unused sections stay uninflated. The lazy wrapper also ensures that inflate
                    // runs at most once. NONE adds no locking, so reads must stay on one thread.
                    EmployeeCommonFeatureItemBinding.bind(binding.personCardItemSalaryStub.inflate())
                },
                kpiBinding = lazy(LazyThreadSafetyMode.NONE) {
                    // Same one-time lazy inflation, for the KPI section.
                    EmployeeCommonFeatureItemBinding.bind(binding.personCardItemKpiStub.inflate())
                },
                ratingBinding = lazy(LazyThreadSafetyMode.NONE) {
                    // Same one-time lazy inflation, for the rating section.
                    EmployeeCommonFeatureItemBinding.bind(binding.personCardItemRatingStub.inflate())
                },
                conf = configuration
            )
        },
        viewController = MotivationBlockViewController(store)
    )

    /**
     * Предоставляет стор блока мотивации.
     *
     * @param fragment фрагмент, с которым связан стор.
     * @param factory фабрика стора блока мотивации.
     * @return стор блока мотивации.
     */
    @Provides
    @MotivationBlockScope
    fun provideMotivationStore(fragment: Fragment, factory: MotivationStoreFactory): MotivationStore {
        // The store is attached to the fragment that resolveStoreFragment returns, not to the
        // injected fragment itself.
        val holder = fragment.resolveStoreFragment()
        // The store is requested by the MotivationStore class key, and the lambda passes the
        // holder's argument to the factory when a store must be created.
        return holder.provideMyStore(MotivationStore::class) { factory.create(it) }
    }
}
