/*
 * Builds PassageUiStateMapper objects for Dagger by resolving three dependencies from their own
 * providers and handing them to the mapper's constructor. The factory keeps only the three
 * providers. Every call to get resolves all three and builds a new mapper through newInstance.
 */
package ru.gardetra.sbis.edo.passage.presentation.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassageUiStateMapper_Factory implements Factory<PassageUiStateMapper> {
  // Providers are held unresolved, so no dependency is obtained until get is called.
  private final Provider<PassageItemVmMapper> passageItemVmMapperProvider;

  private final Provider<PhaseItemVmMapper> phaseItemVmMapperProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  public PassageUiStateMapper_Factory(Provider<PassageItemVmMapper> passageItemVmMapperProvider,
      Provider<PhaseItemVmMapper> phaseItemVmMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    // Arguments are stored as given, with no null check here.
    this.passageItemVmMapperProvider = passageItemVmMapperProvider;
    this.phaseItemVmMapperProvider = phaseItemVmMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public PassageUiStateMapper get() {
    // Providers are read in constructor parameter order: passage item mapper, phase item mapper,
    // rich text converter.
    return newInstance(passageItemVmMapperProvider.get(), phaseItemVmMapperProvider.get(), richTextConverterProvider.get());
  }

  // Static counterpart of the constructor, taking the same three providers in the same order.
  public static PassageUiStateMapper_Factory create(
      Provider<PassageItemVmMapper> passageItemVmMapperProvider,
      Provider<PhaseItemVmMapper> phaseItemVmMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    return new PassageUiStateMapper_Factory(passageItemVmMapperProvider, phaseItemVmMapperProvider, richTextConverterProvider);
  }

  // Lets callers that already hold the three objects build a mapper without providers. Get also
  // delegates here, so both paths construct the mapper the same way.
  public static PassageUiStateMapper newInstance(PassageItemVmMapper passageItemVmMapper,
      PhaseItemVmMapper phaseItemVmMapper, RichTextConverter richTextConverter) {
    return new PassageUiStateMapper(passageItemVmMapper, phaseItemVmMapper, richTextConverter);
  }
}
