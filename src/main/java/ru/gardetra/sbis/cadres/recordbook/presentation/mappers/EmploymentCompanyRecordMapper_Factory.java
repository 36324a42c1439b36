/*
 * Supplies EmploymentCompanyRecordMapper instances to Dagger, each built around the themed context
 * that contextProvider returns at the moment get() is called.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
public final class EmploymentCompanyRecordMapper_Factory implements Factory<EmploymentCompanyRecordMapper> {
  private final Provider<SbisThemedContext> contextProvider;

  public EmploymentCompanyRecordMapper_Factory(Provider<SbisThemedContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmploymentCompanyRecordMapper get() {
    // The context is fetched on each call, so a mapper built after the provider starts returning a
    // different context uses the new one.
    return newInstance(contextProvider.get());
  }

  public static EmploymentCompanyRecordMapper_Factory create(
      Provider<SbisThemedContext> contextProvider) {
    return new EmploymentCompanyRecordMapper_Factory(contextProvider);
  }

  /**
   * Direct construction path that takes an already resolved context.
   */
  public static EmploymentCompanyRecordMapper newInstance(SbisThemedContext context) {
    return new EmploymentCompanyRecordMapper(context);
  }
}
