/*
 * Builds TimelinePassageVMMapper objects from three providers: the item factory made by
 * TimelinePassageItemVMFactory_Factory, the message mapper made by
 * TimelineMessageVMMapper_Factory, and a RichTextConverter. Each get reads them in that order,
 * which resolves those nested dependencies first, and passes the results to newInstance. No mapper
 * is cached, so each call yields a new one.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelinePassageVMMapper_Factory implements Factory<TimelinePassageVMMapper> {
  // This provider and the next hand out types that other factories in this package also build, so
  // the passage mapper sits one level above them in the chain.
  private final Provider<TimelinePassageItemVMFactory> passageItemVMFactoryProvider;

  private final Provider<TimelineMessageVMMapper> messageVMMapperProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  public TimelinePassageVMMapper_Factory(
      Provider<TimelinePassageItemVMFactory> passageItemVMFactoryProvider,
      Provider<TimelineMessageVMMapper> messageVMMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    this.passageItemVMFactoryProvider = passageItemVMFactoryProvider;
    this.messageVMMapperProvider = messageVMMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public TimelinePassageVMMapper get() {
    // A failure in the item factory or message mapper provider propagates out of this call before
    // the converter is requested.
    return newInstance(passageItemVMFactoryProvider.get(), messageVMMapperProvider.get(), richTextConverterProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory. It is equivalent to
  // calling the constructor.
  public static TimelinePassageVMMapper_Factory create(
      Provider<TimelinePassageItemVMFactory> passageItemVMFactoryProvider,
      Provider<TimelineMessageVMMapper> messageVMMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    return new TimelinePassageVMMapper_Factory(passageItemVMFactoryProvider, messageVMMapperProvider, richTextConverterProvider);
  }

  // Lets code that already holds the item factory, the message mapper and the converter build a
  // mapper directly, in the same argument order as the fields.
  public static TimelinePassageVMMapper newInstance(
      TimelinePassageItemVMFactory passageItemVMFactory, TimelineMessageVMMapper messageVMMapper,
      RichTextConverter richTextConverter) {
    return new TimelinePassageVMMapper(passageItemVMFactory, messageVMMapper, richTextConverter);
  }
}
