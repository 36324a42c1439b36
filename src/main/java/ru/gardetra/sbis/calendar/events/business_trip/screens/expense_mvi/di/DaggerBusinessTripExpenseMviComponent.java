package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideArgumentsFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripCrudFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviView;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModelFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModelFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBusinessTripExpenseMviComponent {
  private DaggerBusinessTripExpenseMviComponent() {
  }

  public static BusinessTripExpenseMviComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BusinessTripExpenseMviComponent.Factory {
    @Override
    public BusinessTripExpenseMviComponent create(CalendarEventCardsComponent calendarDependencies,
        BusinessTripExpenseMviFragment fragment,
        Function1<? super View, ? extends BusinessTripExpenseMviView> viewFactory,
        BusinessTripSharedViewModel sharedViewModel) {
      Preconditions.checkNotNull(calendarDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(sharedViewModel);
      return new BusinessTripExpenseMviComponentImpl(new BusinessTripModule(), new BusinessTripExpenseMviModule(), calendarDependencies, fragment, viewFactory, sharedViewModel);
    }
  }

  private static final class BusinessTripExpenseMviComponentImpl implements BusinessTripExpenseMviComponent {
    private final BusinessTripExpenseMviComponentImpl businessTripExpenseMviComponentImpl = this;

    private Provider<Function1<? super View, ? extends BusinessTripExpenseMviView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BusinessTripExpenseMviFragment> fragmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<BtExpenseDtoUi> provideExpenseModelProvider;

    private Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

    private Provider<List<BtParticipantDtoUi>> provideBtParticipantsProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<BusinessTripExpenseParticipantsViewModelFactory> businessTripExpenseParticipantsViewModelFactoryProvider;

    private Provider<BusinessTripExpenseParticipantsViewModel> provideExpenseParticipantsViewModelProvider;

    private Provider<BusinessTripCrud> provideBusinessTripCrudProvider;

    private Provider<GetDailyAllowanceListUseCase> provideDailyAllowanceUseCaseProvider;

    private Provider<Boolean> provideIsNewExpenseProvider;

    private Provider<Boolean> provideIsEditableProvider;

    private Provider<Boolean> provideIsForAllProvider;

    private Provider<BusinessTripExpenseMviStoreFactory> businessTripExpenseMviStoreFactoryProvider;

    private Provider<BusinessTripExpenseMviRouter> provideRouterProvider;

    private Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider;

    private BusinessTripExpenseMviController_Factory businessTripExpenseMviControllerProvider;

    private Provider<Injector> injectorProvider;

    private BusinessTripExpenseMviComponentImpl(BusinessTripModule businessTripModuleParam,
        BusinessTripExpenseMviModule businessTripExpenseMviModuleParam,
        CalendarEventCardsComponent calendarEventCardsComponentParam,
        BusinessTripExpenseMviFragment fragmentParam,
        Function1<? super View, ? extends BusinessTripExpenseMviView> viewFactoryParam,
        BusinessTripSharedViewModel sharedViewModelParam) {
      initialize(businessTripModuleParam, businessTripExpenseMviModuleParam, calendarEventCardsComponentParam, fragmentParam, viewFactoryParam, sharedViewModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BusinessTripModule businessTripModuleParam,
        final BusinessTripExpenseMviModule businessTripExpenseMviModuleParam,
        final CalendarEventCardsComponent calendarEventCardsComponentParam,
        final BusinessTripExpenseMviFragment fragmentParam,
        final Function1<? super View, ? extends BusinessTripExpenseMviView> viewFactoryParam,
        final BusinessTripSharedViewModel sharedViewModelParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideStoreFactoryFactory.create(businessTripExpenseMviModuleParam));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideFragmentProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideFragmentFactory.create(businessTripExpenseMviModuleParam, fragmentProvider));
      this.provideArgumentsProvider = DoubleCheck.provider(BusinessTripModule_ProvideArgumentsFactory.create(businessTripModuleParam, provideFragmentProvider));
      this.provideExpenseModelProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideExpenseModelFactory.create(businessTripExpenseMviModuleParam, provideArgumentsProvider));
      this.sharedViewModelProvider = InstanceFactory.create(sharedViewModelParam);
      this.provideBtParticipantsProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideBtParticipantsFactory.create(businessTripExpenseMviModuleParam, provideArgumentsProvider));
      this.getResourceProvider = new GetResourceProviderProvider(calendarEventCardsComponentParam);
      this.businessTripExpenseParticipantsViewModelFactoryProvider = BusinessTripExpenseParticipantsViewModelFactory_Factory.create(provideExpenseModelProvider, provideBtParticipantsProvider, getResourceProvider);
      this.provideExpenseParticipantsViewModelProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideExpenseParticipantsViewModelFactory.create(businessTripExpenseMviModuleParam, fragmentProvider, businessTripExpenseParticipantsViewModelFactoryProvider));
      this.provideBusinessTripCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCrudFactory.create(businessTripModuleParam));
      this.provideDailyAllowanceUseCaseProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideDailyAllowanceUseCaseFactory.create(businessTripExpenseMviModuleParam, provideBusinessTripCrudProvider));
      this.provideIsNewExpenseProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory.create(businessTripExpenseMviModuleParam, provideArgumentsProvider));
      this.provideIsEditableProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideIsEditableFactory.create(businessTripExpenseMviModuleParam, provideArgumentsProvider));
      this.provideIsForAllProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideIsForAllFactory.create(businessTripExpenseMviModuleParam, provideArgumentsProvider));
      this.businessTripExpenseMviStoreFactoryProvider = BusinessTripExpenseMviStoreFactory_Factory.create(provideStoreFactoryProvider, provideExpenseModelProvider, sharedViewModelProvider, provideExpenseParticipantsViewModelProvider, provideDailyAllowanceUseCaseProvider, provideIsNewExpenseProvider, provideIsEditableProvider, provideIsForAllProvider);
      this.provideRouterProvider = DoubleCheck.provider(BusinessTripExpenseMviModule_ProvideRouterFactory.create(businessTripExpenseMviModuleParam));
      this.attachmentListViewerFactoryProvider = new AttachmentListViewerFactoryProvider(calendarEventCardsComponentParam);
      this.businessTripExpenseMviControllerProvider = BusinessTripExpenseMviController_Factory.create(viewFactoryProvider, businessTripExpenseMviStoreFactoryProvider, provideRouterProvider, attachmentListViewerFactoryProvider, getResourceProvider);
      this.injectorProvider = BusinessTripExpenseMviComponent_Injector_Impl.createFactoryProvider(businessTripExpenseMviControllerProvider);
    }

    @Override
    public Injector injector() {
      return injectorProvider.get();
    }

    @Override
    public void inject(BusinessTripExpenseMviFragment f) {
    }

    private static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      GetResourceProviderProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getResourceProvider());
      }
    }

    private static final class AttachmentListViewerFactoryProvider implements Provider<AttachmentListViewerFactory> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      AttachmentListViewerFactoryProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public AttachmentListViewerFactory get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.attachmentListViewerFactory());
      }
    }
  }
}
