/*
 * Builds TimelineVMMapper objects, the type TimelinePresenter_Factory asks for as its vmMapper.
 * Each get reads four providers in order: header item factory, passage mapper, login interface and
 * rich text converter. It then passes the values to newInstance. Reading the first two triggers
 * the whole chain of the other vm_mapper factories, so one get can create several objects. No
 * mapper is cached between calls.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineVMMapper_Factory implements Factory<TimelineVMMapper> {
  private final Provider<EventHeaderItemVMFactory> headerItemVMFactoryProvider;

  // Its values come from the passage mapper type, which itself needs an item factory, a message
  // mapper and a converter, so this dependency is the deepest one here.
  private final Provider<TimelinePassageVMMapper> passageVMMapperProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  public TimelineVMMapper_Factory(Provider<EventHeaderItemVMFactory> headerItemVMFactoryProvider,
      Provider<TimelinePassageVMMapper> passageVMMapperProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    this.headerItemVMFactoryProvider = headerItemVMFactoryProvider;
    this.passageVMMapperProvider = passageVMMapperProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public TimelineVMMapper get() {
    // The providers are queried left to right. An exception from the header or passage provider
    // stops the call before the login interface or converter is requested.
    return newInstance(headerItemVMFactoryProvider.get(), passageVMMapperProvider.get(), loginInterfaceProvider.get(), richTextConverterProvider.get());
  }

  // Static entry point that wraps the four providers in a new factory. It is equivalent to calling
  // the constructor.
  public static TimelineVMMapper_Factory create(
      Provider<EventHeaderItemVMFactory> headerItemVMFactoryProvider,
      Provider<TimelinePassageVMMapper> passageVMMapperProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    return new TimelineVMMapper_Factory(headerItemVMFactoryProvider, passageVMMapperProvider, loginInterfaceProvider, richTextConverterProvider);
  }

  // Bypasses all providers for callers that already hold the four values. The arguments go to the
  // constructor unchanged and in field order.
  public static TimelineVMMapper newInstance(EventHeaderItemVMFactory headerItemVMFactory,
      TimelinePassageVMMapper passageVMMapper, LoginInterface loginInterface,
      RichTextConverter richTextConverter) {
    return new TimelineVMMapper(headerItemVMFactory, passageVMMapper, loginInterface, richTextConverter);
  }
}
