/*
 * Resolves the current person's UUID string by pulling a LoginInterface from its provider and
 * passing it to TasksModule.provideCurrentPersonUuid. The qualifier metadata marks this String
 * binding as @Named, which keeps it apart from the module's other String binding, the database
 * path.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideCurrentPersonUuidFactory implements Factory<String> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  public TasksModule_ProvideCurrentPersonUuidFactory(
      Provider<LoginInterface> loginInterfaceProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public String get() {
    // Each call asks the login interface again; nothing is cached here.
    return provideCurrentPersonUuid(loginInterfaceProvider.get());
  }

  public static TasksModule_ProvideCurrentPersonUuidFactory create(
      Provider<LoginInterface> loginInterfaceProvider) {
    return new TasksModule_ProvideCurrentPersonUuidFactory(loginInterfaceProvider);
  }

  public static String provideCurrentPersonUuid(LoginInterface loginInterface) {
    // A null UUID fails here with NullPointerException instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideCurrentPersonUuid(loginInterface));
  }
}
