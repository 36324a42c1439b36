/*
 * Screen-scoped providers for the expense component. They expose the fragment as a plain Fragment,
 * create the router and the MVIKotlin store factory, and read the expense, the participants and
 * three flags from the injected arguments Bundle that Creator filled. The three Booleans are told
 * apart only by their @Named key, so a consumer must use the same constant. The scope means that
 * each value is created once per component instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviRouterImpl
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModelFactory
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCaseImpl
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class BusinessTripExpenseMviModule {

    @BusinessTripExpenseMviScope
    @Provides
    fun provideFragment(fragment: BusinessTripExpenseMviFragment): Fragment = fragment

    @BusinessTripExpenseMviScope
    @Provides
    fun provideRouter(
    ): BusinessTripExpenseMviRouter = BusinessTripExpenseMviRouterImpl()

    @BusinessTripExpenseMviScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The result is cast to a non-null type, so if the entity is missing, injection throws instead
     * of returning null.
     */
    @BusinessTripExpenseMviScope
    @Provides
    fun provideExpenseModel(
        arguments: Bundle,
    ): BtExpenseDtoUi = arguments
        .getParcelableUniversally(BusinessTripExpenseMviFragment.ENTITY_KEY, BtExpenseDtoUi::class.java) as BtExpenseDtoUi

    /**
     * Bundle.getBoolean returns false when the key is absent, so a Bundle without this flag yields
     * false.
     */
    @BusinessTripExpenseMviScope
    @Named(BusinessTripExpenseMviFragment.IS_NEW_KEY)
    @Provides
    fun provideIsNewExpense(
        arguments: Bundle,
    ): Boolean = arguments.getBoolean(BusinessTripExpenseMviFragment.IS_NEW_KEY)

    @BusinessTripExpenseMviScope
    @Named(BusinessTripExpenseMviFragment.IS_EDITABLE_KEY)
    @Provides
    fun provideIsEditable(
        arguments: Bundle,
    ): Boolean = arguments.getBoolean(BusinessTripExpenseMviFragment.IS_EDITABLE_KEY)

    @BusinessTripExpenseMviScope
    @Named(BusinessTripExpenseMviFragment.IS_FORALL_KEY)
    @Provides
    fun provideIsForAll(
        arguments: Bundle,
    ): Boolean = arguments.getBoolean(BusinessTripExpenseMviFragment.IS_FORALL_KEY)

    /**
     * On API 33 and above the typed overload is used, and on older versions the untyped one; a
     * missing key gives an empty list. toList copies the result into a new read-only list, so
     * consumers do not share the Bundle's ArrayList.
     */
    @BusinessTripExpenseMviScope
    @Provides
    fun provideBtParticipants(
        arguments: Bundle,
    ): List<BtParticipantDtoUi> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arguments.getParcelableArrayList(BusinessTripExpenseMviFragment.PARTICIPANTS_KEY, BtParticipantDtoUi::class.java) ?: emptyList()
    else
        arguments.getParcelableArrayList<BtParticipantDtoUi>(BusinessTripExpenseMviFragment.PARTICIPANTS_KEY) ?: emptyList()).toList()

    /**
     * The use case is built from the command wrapper of the injected BusinessTripCrud.
     */
    @BusinessTripExpenseMviScope
    @Provides
    fun provideDailyAllowanceUseCase(
        crud: BusinessTripCrud,
    ): GetDailyAllowanceListUseCase = GetDailyAllowanceListUseCaseImpl(crud.commandWrapper)

    /**
     * The ViewModel is stored in the fragment's ViewModelStore and keyed by class, so every
     * component built for the same fragment gets the same instance until that store is cleared.
     */
    @BusinessTripExpenseMviScope
    @Provides
    fun provideExpenseParticipantsViewModel(
        fragment: BusinessTripExpenseMviFragment,
        factory: BusinessTripExpenseParticipantsViewModelFactory,
    ): BusinessTripExpenseParticipantsViewModel = ViewModelProvider(fragment, factory)[BusinessTripExpenseParticipantsViewModel::class.java]
}
