/*
 * Supplies GetVacationVariantsUseCase, which takes no dependencies, so one stateless factory
 * object can be shared by every caller.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetVacationVariantsUseCase_Factory implements Factory<GetVacationVariantsUseCase> {
  @Override
  public GetVacationVariantsUseCase get() {
    return newInstance();
  }

  // Returns the single shared factory instead of allocating a new one; calling get on it still
  // builds a new use case every time.
  public static GetVacationVariantsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetVacationVariantsUseCase newInstance() {
    return new GetVacationVariantsUseCase();
  }

  // The JVM initialises this holder class on first access, so INSTANCE is created lazily and
  // exactly once, even with concurrent callers.
  public static final class InstanceHolder {
    private static final GetVacationVariantsUseCase_Factory INSTANCE = new GetVacationVariantsUseCase_Factory();

    private InstanceHolder() {}
  }
}
