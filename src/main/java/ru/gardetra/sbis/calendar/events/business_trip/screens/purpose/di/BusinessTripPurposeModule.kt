/*
 * Dagger module that supplies the purpose screen's objects: an MVIKotlin store factory, the store,
 * a router, and start values read from the fragment's arguments. Each provider has the screen
 * scope, so one component instance builds each value at most once. Every argument reader calls
 * requireArguments, so the fragment must have arguments before these values are requested.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeRouterImpl
import ru.gardetra.sbis.mvi_extension.provideStore

@Module
internal class BusinessTripPurposeModule {

    @Provides
    @BusinessTripPurposeScope
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideBusinessTripPurposeStore(
        fragment: BusinessTripPurposeFragment,
        storeFactory: BusinessTripPurposeStoreFactory
    ): BusinessTripPurposeStore {
        // The store is built by storeFactory.create inside the fragment-bound provideStore helper,
        // not constructed directly here.
        return fragment.provideStore { storeFactory.create() }
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideRouter(): BusinessTripPurposeRouter {
        return BusinessTripPurposeRouterImpl()
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideParticipantDto(fragment: BusinessTripPurposeFragment): BtParticipantDtoUi? {
        val participant = fragment.requireArguments().getSerializable("BUSINESS_TRIP_PURPOSE_FRAGMENT_PARTICIPANT")
        // A safe cast gives null when the key is missing or holds another type.
        return participant as? BtParticipantDtoUi
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideInitialPurpose(fragment: BusinessTripPurposeFragment): String? {
        // Null when the caller passed no initial text.
        return fragment.requireArguments().getString("initial_purpose")
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideInitialPredefinedPurposeId(fragment: BusinessTripPurposeFragment): Long? {
        val arguments = fragment.requireArguments()
        val key = "initial_predefined_purpose_id"
        // getLong returns 0 for a missing key, so containsKey is checked first. Without it, "no
        // id" would read as id 0.
        return if (arguments.containsKey(key)) arguments.getLong(key) else null
    }

    @Provides
    @BusinessTripPurposeScope
    fun provideHasPredefinedPurpose(fragment: BusinessTripPurposeFragment): Boolean {
        val key = "has_predefined_purpose"
        // A missing key reads as false.
        return fragment.requireArguments().getBoolean(key)
    }

    @Provides
    @BusinessTripPurposeScope
    fun providePurposeList(fragment: BusinessTripPurposeFragment): HashMap<Long, String> {
        // A hard, unchecked cast: a missing key throws, and the key and value types inside the map
        // are not verified.
        return fragment.requireArguments().getSerializable("purpose_list") as HashMap<Long, String>
    }
}
