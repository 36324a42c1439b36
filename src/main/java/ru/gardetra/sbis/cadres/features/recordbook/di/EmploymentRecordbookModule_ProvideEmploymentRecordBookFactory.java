/*
 * Lets Dagger obtain the DependencyProvider for EmploymentRecordBook from
 * EmploymentRecordbookModule, whose method takes no inputs. It carries FragmentScope metadata, and
 * the record book component wraps it in DoubleCheck, so within one component the module result is
 * reused.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory implements Factory<DependencyProvider<EmploymentRecordBook>> {
  private final EmploymentRecordbookModule module;

  public EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory(
      EmploymentRecordbookModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmploymentRecordBook> get() {
    return provideEmploymentRecordBook(module);
  }

  public static EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory create(
      EmploymentRecordbookModule module) {
    return new EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory(module);
  }

  public static DependencyProvider<EmploymentRecordBook> provideEmploymentRecordBook(
      EmploymentRecordbookModule instance) {
    // A null returned by the module becomes a NullPointerException here rather than a null value
    // that gets cached and passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEmploymentRecordBook());
  }
}
