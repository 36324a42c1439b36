/*
 * Assembles the rating details screen graph, and each provision is held once per
 * RatingDetailsScope component. The data filter bound by the component factory and the shared
 * collection provider form a RatingDetailsWrapper. The wrapper, mapper and stub factory reach the
 * list view model only as lazies over Providers, so each is built when its lazy is first read
 * rather than when the view model is. The store comes from the fragment's provideStore, the mapper
 * takes that store, and the view factory hands the list view model to whichever screen view the
 * device configuration selects. Two RatingDetailsFilter types appear: the generated one
 * parameterizes the list view model, and the data one feeds the wrapper.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.getDeviceConfiguration
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.ApiRatingDetailsController
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsFragmentBinding
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsFragmentNewBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsWrapper
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingsDetailsStubFactory
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.RatingDetailsMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.PhonePortView
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsViewImpl
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Значение, передаваемое компоненту списка следом за задержкой запроса.
 */
private const val VIEW_POST_SIZE = 1000

/** @SelfDocumented */
@Module
class RatingDetailsModule {

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideViewModelStoreOwner(host: RatingDetailsFragment): ViewModelStoreOwner = host

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideCollectionProvider(): RatingDetailsCollectionProvider = RatingDetailsCollectionProvider.instance()

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideWrapper(
        collectionProvider: RatingDetailsCollectionProvider,
        filter: ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter
    ): RatingDetailsWrapper = RatingDetailsWrapper(collectionProvider, filter)

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideListComponentHolder(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Provider<RatingDetailsWrapper>,
        mapper: Provider<RatingDetailsMapper>,
        stubFactory: Provider<RatingsDetailsStubFactory>
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem> =
        createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { wrapper.get() },
            lazy { mapper.get() as ItemInSectionMapper<RatingDetailsViewItem, Item<*, RecyclerView.ViewHolder>> },
            lazy { stubFactory.get() },
            3000,
            VIEW_POST_SIZE
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideRepository(): RatingDetailsRepository = RatingDetailsRepository(
        RatingController.instance(),
        ApiRatingDetailsController.instance()
    )

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideStore(
        fabric: RatingDetailsStoreFactory,
        host: RatingDetailsFragment
    ): RatingDetailsStore = host.provideStore(RatingDetailsStore::class) { keeper -> fabric.create(keeper) }

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideMapper(store: RatingDetailsStore): RatingDetailsMapper = RatingDetailsMapper(store)

    /** @SelfDocumented */
    @Provides
    @RatingDetailsScope
    fun provideViewFactory(
        host: RatingDetailsFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>
    ): RatingDetailsView.Factory = RatingDetailsView.Factory { createdView ->
        val contentView = createdView.findViewById<View>(R.id.motivation_rating_details_root)!!
        // The layout is chosen each time the factory lambda runs, from the host's current context.
        // A phone in portrait gets PhonePortView on the new binding, and every other configuration
        // gets RatingDetailsViewImpl on the old one. Both bind the view found by
        // motivation_rating_details_root with !!, so the inflated layout must contain that id and
        // match the binding chosen here, or the lookup or bind throws.
        if (getDeviceConfiguration(host.requireContext()) == DeviceConfiguration.PHONE_PORTRAIT) {
            // The provided view model is declared with an out-projected item type, and this cast
            // narrows it to the invariant type PhonePortView takes. Generics are erased, so the
            // cast is not checked at runtime.
            PhonePortView(MotivationRatingDetailsFragmentNewBinding.bind(contentView), host, listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>)
        } else {
            // The same instance is cast for RatingDetailsViewImpl, which takes items typed as
            // Item<out Any, out ViewHolder>. This cast is also unchecked, so both branches share
            // the one scoped list view model.
            RatingDetailsViewImpl(MotivationRatingDetailsFragmentBinding.bind(contentView), host, listComponent as ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>)
        }
    }
}
