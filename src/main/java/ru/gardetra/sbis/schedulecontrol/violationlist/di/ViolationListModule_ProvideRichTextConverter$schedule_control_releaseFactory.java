/*
 * Yields a RichTextConverter that the module builds from an Android Context fetched on every get()
 * call. The factory stores only the module and the context provider, so the module method is
 * called again each time.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
public final class ViolationListModule_ProvideRichTextConverter$schedule_control_releaseFactory implements Factory<RichTextConverter> {
  private final ViolationListModule module;

  private final Provider<Context> contextProvider;

  public ViolationListModule_ProvideRichTextConverter$schedule_control_releaseFactory(
      ViolationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is read from its provider here, not in the constructor, so each get() uses
   * whatever the provider returns at that moment.
   */
  @Override
  public RichTextConverter get() {
    return provideRichTextConverter$schedule_control_release(module, contextProvider.get());
  }

  public static ViolationListModule_ProvideRichTextConverter$schedule_control_releaseFactory create(
      ViolationListModule module, Provider<Context> contextProvider) {
    return new ViolationListModule_ProvideRichTextConverter$schedule_control_releaseFactory(module, contextProvider);
  }

  /**
   * This throws NullPointerException through checkNotNullFromProvides if the module's method
   * returns null, so callers never receive a null converter.
   */
  public static RichTextConverter provideRichTextConverter$schedule_control_release(
      ViolationListModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideRichTextConverter$schedule_control_release(context));
  }
}
