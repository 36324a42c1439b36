/*
 * Builds DetailItemFactory objects from eleven dependencies, each held as a Provider. The
 * constructor and create() only store the providers, and get() is the one place where they are
 * asked for values. get() resolves all eleven in a fixed order and hands them positionally to
 * newInstance, which calls the DetailItemFactory constructor with the same order. The parameter
 * order of the constructor, create(), get() and newInstance() must stay identical, since the
 * arguments are matched by position rather than by name.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.DocumentStateToIconMapper;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.FaceToSbisPersonMapper;
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailItemFactory_Factory implements Factory<DetailItemFactory> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TextConverter> richTextConverterProvider;

  /**
   * Named resourceProvider but holds a Provider of TaskCardResourcesProvider, so get() yields the
   * TaskCardResourcesProvider passed as the constructor's resourceProvider argument.
   */
  private final Provider<TaskCardResourcesProvider> resourceProvider;

  private final Provider<PaymentFieldsFactory> paymentFieldsFactoryProvider;

  private final Provider<DocumentStateToIconMapper> documentStateToIconMapperProvider;

  private final Provider<FaceToSbisPersonMapper> faceToSbisPersonMapperProvider;

  private final Provider<PersonActivityStatusNotifier> activityStatusNotifierProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  /**
   * Wrapped twice: get() unwraps only the outer Provider, so DetailItemFactory receives the
   * DependencyProvider<LinkDecoratorService> itself rather than a service instance.
   */
  private final Provider<DependencyProvider<LinkDecoratorService>> linkDecoratorProvider;

  private final Provider<PersonCardProvider> personCardProvider;

  /**
   * Stores the providers without calling any of them, so building this factory resolves no
   * dependency and cannot fail on a missing one.
   */
  public DetailItemFactory_Factory(Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<TextConverter> richTextConverterProvider,
      Provider<TaskCardResourcesProvider> resourceProvider,
      Provider<PaymentFieldsFactory> paymentFieldsFactoryProvider,
      Provider<DocumentStateToIconMapper> documentStateToIconMapperProvider,
      Provider<FaceToSbisPersonMapper> faceToSbisPersonMapperProvider,
      Provider<PersonActivityStatusNotifier> activityStatusNotifierProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<DependencyProvider<LinkDecoratorService>> linkDecoratorProvider,
      Provider<PersonCardProvider> personCardProvider) {
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.resourceProvider = resourceProvider;
    this.paymentFieldsFactoryProvider = paymentFieldsFactoryProvider;
    this.documentStateToIconMapperProvider = documentStateToIconMapperProvider;
    this.faceToSbisPersonMapperProvider = faceToSbisPersonMapperProvider;
    this.activityStatusNotifierProvider = activityStatusNotifierProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.linkDecoratorProvider = linkDecoratorProvider;
    this.personCardProvider = personCardProvider;
  }

  @Override
  public DetailItemFactory get() {
    // Every call resolves all eleven providers again and builds a new DetailItemFactory. For
    // example, two calls give two distinct DetailItemFactory objects, while each dependency is
    // shared between them only if its own provider returns a cached value.
    return newInstance(rxBusProvider.get(), contextProvider.get(), richTextConverterProvider.get(), resourceProvider.get(), paymentFieldsFactoryProvider.get(), documentStateToIconMapperProvider.get(), faceToSbisPersonMapperProvider.get(), activityStatusNotifierProvider.get(), loginInterfaceProvider.get(), linkDecoratorProvider.get(), personCardProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same eleven providers in the same
   * order.
   */
  public static DetailItemFactory_Factory create(Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<TextConverter> richTextConverterProvider,
      Provider<TaskCardResourcesProvider> resourceProvider,
      Provider<PaymentFieldsFactory> paymentFieldsFactoryProvider,
      Provider<DocumentStateToIconMapper> documentStateToIconMapperProvider,
      Provider<FaceToSbisPersonMapper> faceToSbisPersonMapperProvider,
      Provider<PersonActivityStatusNotifier> activityStatusNotifierProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<DependencyProvider<LinkDecoratorService>> linkDecoratorProvider,
      Provider<PersonCardProvider> personCardProvider) {
    return new DetailItemFactory_Factory(rxBusProvider, contextProvider, richTextConverterProvider, resourceProvider, paymentFieldsFactoryProvider, documentStateToIconMapperProvider, faceToSbisPersonMapperProvider, activityStatusNotifierProvider, loginInterfaceProvider, linkDecoratorProvider, personCardProvider);
  }

  /**
   * Lets a caller that already holds the eleven resolved dependencies build a DetailItemFactory
   * directly, with no providers involved. The argument order follows the DetailItemFactory
   * constructor exactly.
   */
  public static DetailItemFactory newInstance(RxBus rxBus, Context context,
      TextConverter richTextConverter, TaskCardResourcesProvider resourceProvider,
      PaymentFieldsFactory paymentFieldsFactory,
      DocumentStateToIconMapper documentStateToIconMapper,
      FaceToSbisPersonMapper faceToSbisPersonMapper,
      PersonActivityStatusNotifier activityStatusNotifier, LoginInterface loginInterface,
      DependencyProvider<LinkDecoratorService> linkDecoratorProvider,
      PersonCardProvider personCardProvider) {
    return new DetailItemFactory(rxBus, context, richTextConverter, resourceProvider, paymentFieldsFactory, documentStateToIconMapper, faceToSbisPersonMapper, activityStatusNotifier, loginInterface, linkDecoratorProvider, personCardProvider);
  }
}
