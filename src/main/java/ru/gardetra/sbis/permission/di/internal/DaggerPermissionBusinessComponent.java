/*
 * Wires a PermissionBusinessComponent whose permission checker is a PermissionServiceDecorator
 * wrapping a lazily fetched PermissionService. build() takes no inputs and creates a fresh
 * DependencyModule. The constructor turns that module into a provider through the module's
 * factory, and each getPermissionChecker() call builds a new decorator around a new lazy handle.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.permission.generated.PermissionService;
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
public final class DaggerPermissionBusinessComponent {
  private DaggerPermissionBusinessComponent() {
  }

  /**
   * Returns a new builder for {@link PermissionBusinessComponent}.
   */
  public static PermissionBusinessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance of {@link PermissionBusinessComponent}. This method is a shortcut for calling {@link #builder() #builder().build()}.
   */
  public static PermissionBusinessComponent create() {
    // Because the builder takes no inputs, create() and builder().build() produce the same wiring.
    return new Builder().build();
  }

  public static final class Builder implements PermissionBusinessComponent.Builder {
    private Builder() {
    }

    /**
     * Returns a new {@link PermissionBusinessComponent}.
     */
    @Override
    public PermissionBusinessComponent build() {
      return new PermissionBusinessComponentImpl(new DependencyModule());
    }
  }

  public static final class PermissionBusinessComponentImpl implements PermissionBusinessComponent {
    private final PermissionBusinessComponentImpl permissionBusinessComponentImpl = this;

    private Provider<PermissionService> getPermissionServiceProvider;

    @SuppressWarnings("checkstyle:RedundantModifier")
    private PermissionBusinessComponentImpl(DependencyModule dependencyModuleParam) {

      initialize(dependencyModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DependencyModule dependencyModuleParam) {
      // The provider is assigned once, during construction, before any getPermissionChecker() call
      // can read it.
      this.getPermissionServiceProvider = DependencyModule_GetPermissionServiceFactory.create(dependencyModuleParam);
    }

    private PermissionServiceDecorator permissionServiceDecorator() {
      // DoubleCheck.lazy delays calling the provider until the decorator first asks for the
      // service, then returns that same instance for the life of this lazy. Each new decorator
      // gets its own lazy, so this method alone does not share a service between decorators.
      return new PermissionServiceDecorator(DoubleCheck.lazy(getPermissionServiceProvider));
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      return permissionServiceDecorator();
    }
  }
}
