/*
 * Produces the function that converts one Violation into a UniversalBindingItem, built by
 * ViolationListModule from a themed context and a RichTextConverter. The list mapper factory
 * consumes the result. The component caches it with DoubleCheck, so the list mapper shares one
 * item mapper.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideItemMapper$schedule_control_releaseFactory implements Factory<Function<Violation, UniversalBindingItem>> {
  private final ViolationListModule module;

  // Named context but typed SbisThemedContext. The component binds it to the parent's themed
  // context, not to the plain Context that the converter uses.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  public ViolationListModule_ProvideItemMapper$schedule_control_releaseFactory(
      ViolationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public Function<Violation, UniversalBindingItem> get() {
    // Both providers are resolved before the module call, the themed context first. In the
    // component the converter provider is cached, so repeated calls here reuse one converter.
    return provideItemMapper$schedule_control_release(module, contextProvider.get(), richTextConverterProvider.get());
  }

  public static ViolationListModule_ProvideItemMapper$schedule_control_releaseFactory create(
      ViolationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider) {
    return new ViolationListModule_ProvideItemMapper$schedule_control_releaseFactory(module, contextProvider, richTextConverterProvider);
  }

  // Throws a NullPointerException if the module returns null instead of a mapper.
  public static Function<Violation, UniversalBindingItem> provideItemMapper$schedule_control_release(
      ViolationListModule instance, SbisThemedContext context, RichTextConverter richTextConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper$schedule_control_release(context, richTextConverter));
  }
}
