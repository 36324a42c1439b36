/*
 * Supplies the MVIKotlin StoreFactory by calling the module's provideStoreFactory; it takes no
 * other inputs.
 */
package ru.gardetra.sbis.meeting.participant.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only metadata here; get calls the module every time, and the component adds
 * DoubleCheck to keep one instance.
 */
@ScopeMetadata("ru.gardetra.sbis.meeting.participant.di.ParticipantCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ParticipantCardModule module;

  public ParticipantCardModule_ProvideStoreFactoryFactory(ParticipantCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // get goes through the static method, so both paths apply the same null check.
    return provideStoreFactory(module);
  }

  public static ParticipantCardModule_ProvideStoreFactoryFactory create(
      ParticipantCardModule module) {
    return new ParticipantCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ParticipantCardModule instance) {
    // Throws NullPointerException if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
