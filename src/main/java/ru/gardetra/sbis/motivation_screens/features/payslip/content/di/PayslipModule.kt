/*
 * Builds the payslip screen's objects inside PayslipScope. The store is created through the
 * fragment and is also bound as the list's FilterProvider, so the list wrapper takes its
 * SalaryDetailsFilter from the same store that the mapper receives. The list view model is
 * assembled from lazily resolved wrapper, mapper and stub factory. The view factory binds the
 * fragment layout to that list view model. A screen tag built from the person UUID and the month
 * is handed to the mapper.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipListWrapper
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipStubFactory
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.PayslipMapper
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipViewImpl
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
internal class PayslipModule {

    @PayslipScope
    @Provides
    fun provideCollectionProvider(): SalaryDetailsCollectionProvider {
        // Returns the library's shared instance instead of constructing one, and the scope caches
        // that reference per component.
        return SalaryDetailsCollectionProvider.instance()
    }

    @PayslipScope
    @Provides
    fun provideImageUrlFormatter(context: SbisThemedContext): AchievementListImageUrlFormatter {
        return AchievementListImageUrlFormatter(context)
    }

    /**
     * Wrapper, mapper and stub factory come in as Providers wrapped in lazy, so none of them is
     * built until the list view model first asks for it. The fragment is the ViewModelStoreOwner,
     * bound in provideViewModelStoreOwner.
     */
    @PayslipScope
    @Provides
    fun provideListComponentHolder(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Provider<PayslipListWrapper>,
        mapper: Provider<PayslipMapper>,
        stubFactory: Provider<PayslipStubFactory>,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem> {
        return createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { wrapper.get() },
            lazy { mapper.get() as ItemInSectionMapper<SalaryDetailsViewItem, Item<*, RecyclerView.ViewHolder>> },
            lazy { stubFactory.get() }
        ) as ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>
    }

    @Provides
    @PayslipScope
    fun providePayslipMapper(
        store: PayslipStore,
        resourceProvider: ResourceProvider,
        titleFormatter: AchievementListTitleFormatter,
        imageUrlFormatter: AchievementListImageUrlFormatter,
        @Named(SCREEN_TAG) screenTag: String
    ): PayslipMapper {
        // The mapper gets the same scoped store and screen tag as the rest of the screen.
        return PayslipMapper(
            store,
            resourceProvider,
            titleFormatter,
            imageUrlFormatter,
            screenTag
        )
    }

    @PayslipScope
    @Provides
    fun providePayslipViewFactory(
        fragment: PayslipFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>,
        @Named("INNER_TOOLBAR_VISIBILITY_KEY") innerToolbarIsVisible: Boolean,
    ): PayslipView.Factory {
        // The factory runs later, once it receives the inflated root view. It looks up
        // motivation_fragment_payslip_root inside that view, and the !! throws if the layout has
        // no view with that id.
        return PayslipView.Factory { view ->
            PayslipViewImpl(
                MotivationPayslipFragmentBinding.bind(
                    view.findViewById<View>(R.id.motivation_fragment_payslip_root)!!
                ),
                fragment.swipeBackLayout,
                listComponent,
                innerToolbarIsVisible
            )
        }
    }

    @Provides
    @PayslipScope
    @Named(SCREEN_TAG)
    fun provideScreenTag(personUUID: UUID, monthOfPayslip: Date): String {
        // The result is the UUID string, a dot, then Date.toString(), which renders as "EEE MMM dd
        // HH:mm:ss zzz yyyy" in the default time zone. The same person and month therefore give
        // different tags under different device zones.
        return "$personUUID.$monthOfPayslip"
    }

    @PayslipScope
    @Provides
    fun provideStore(
        fragment: PayslipFragment,
        storeFactory: PayslipStoreFactory
    ): PayslipStore {
        // The lambda goes to the fragment-level provideStore helper together with
        // PayslipStore::class. That helper decides whether and when storeFactory.create runs.
        return fragment.provideStore(PayslipStore::class) { storeFactory.create(it) }
    }

    @Provides
    @PayslipScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @PayslipScope
    fun provideTitleFormatter(context: SbisThemedContext): AchievementListTitleFormatter {
        return AchievementListTitleFormatter(context)
    }

    @PayslipScope
    @Provides
    fun provideWrapper(
        collectionProvider: SalaryDetailsCollectionProvider,
        filterProvider: FilterProvider<SalaryDetailsFilter>
    ): PayslipListWrapper {
        // Pairs the generated collection provider with the filter source, which is the store.
        return PayslipListWrapper(collectionProvider, filterProvider)
    }

    @PayslipScope
    @Provides
    fun provideFilterProvider(store: PayslipStore): FilterProvider<SalaryDetailsFilter> {
        // PayslipStore implements FilterProvider<SalaryDetailsFilter>, so the scoped store itself
        // is returned.
        return store
    }

    @PayslipScope
    @Provides
    fun provideViewModelStoreOwner(fragment: PayslipFragment): ViewModelStoreOwner = fragment
}

/**
 * Ключ тегирования скоупа панели расчетного листка.
 */
internal const val SCREEN_TAG = "SCREEN_TAG"
