/*
 * Supplies the DependencyProvider<DocInfoController> binding by calling the module's
 * docInfoProvider(). get() calls the module afresh each time; a single instance per component
 * comes only from the DoubleCheck wrapper the component adds.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VacationCardModule_DocInfoProviderFactory implements Factory<DependencyProvider<DocInfoController>> {
  private final VacationCardModule module;

  public VacationCardModule_DocInfoProviderFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<DocInfoController> get() {
    return docInfoProvider(module);
  }

  // Only stores the module; nothing is built until get() is called.
  public static VacationCardModule_DocInfoProviderFactory create(VacationCardModule module) {
    return new VacationCardModule_DocInfoProviderFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
  // failure happens when the binding is first requested.
  public static DependencyProvider<DocInfoController> docInfoProvider(VacationCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.docInfoProvider());
  }
}
