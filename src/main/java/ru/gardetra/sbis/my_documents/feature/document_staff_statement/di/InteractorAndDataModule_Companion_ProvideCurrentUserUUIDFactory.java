/*
 * Supplies the UUID that provideCurrentUserUUID returns for the MyDocumentsComponent resolved from
 * componentProvider. Each get() resolves the component and calls the companion method again.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideCurrentUserUUIDFactory implements Factory<UUID> {
  private final Provider<MyDocumentsComponent> componentProvider;

  public InteractorAndDataModule_Companion_ProvideCurrentUserUUIDFactory(
      Provider<MyDocumentsComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    return provideCurrentUserUUID(componentProvider.get());
  }

  public static InteractorAndDataModule_Companion_ProvideCurrentUserUUIDFactory create(
      Provider<MyDocumentsComponent> componentProvider) {
    return new InteractorAndDataModule_Companion_ProvideCurrentUserUUIDFactory(componentProvider);
  }

  // Unlike the other provider methods in this module's factories, this result is not passed
  // through checkNotNullFromProvides. A null UUID therefore reaches the consumer, as the Nullable
  // annotation signals.
  @Nullable
  public static UUID provideCurrentUserUUID(MyDocumentsComponent component) {
    return InteractorAndDataModule.Companion.provideCurrentUserUUID(component);
  }
}
