/*
 * Builds a PermissionSingletonComponent whose permission checker comes from a
 * PermissionBusinessComponent passed to the builder. The caller must call
 * permissionBusinessComponent(...) before build(). The resulting component keeps only that
 * reference and forwards each getPermissionChecker() call to it, so whether callers get a shared
 * or a fresh checker depends entirely on the business component.
 */
package ru.gardetra.sbis.permission.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
public final class DaggerPermissionSingletonComponent {
  private DaggerPermissionSingletonComponent() {
  }

  /**
   * Returns a new builder for {@link PermissionSingletonComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A builder for {@link PermissionSingletonComponent}.
   */
  public static final class Builder {
    private PermissionBusinessComponent permissionBusinessComponent;

    private Builder() {
    }

    /**
     * Sets an instance of {@link PermissionBusinessComponent}. Value of permissionBusinessComponent is always injected into the Component and must not be null.
     */
    public Builder permissionBusinessComponent(PermissionBusinessComponent permissionBusinessComponent) {
      // Null is rejected at the moment it is set, as a NullPointerException, rather than at
      // build(); calling the setter again replaces the earlier value.
      this.permissionBusinessComponent = Preconditions.checkNotNull(permissionBusinessComponent);
      return this;
    }

    /**
     * Returns a new {@link PermissionSingletonComponent}.
     */
    public PermissionSingletonComponent build() {
      // Throws IllegalStateException if the setter was never called, so build() can never produce
      // a component holding a null delegate.
      Preconditions.checkBuilderRequirement(permissionBusinessComponent, PermissionBusinessComponent.class);
      return new PermissionSingletonComponentImpl(permissionBusinessComponent);
    }
  }

  public static final class PermissionSingletonComponentImpl implements PermissionSingletonComponent {
    private final PermissionSingletonComponentImpl permissionSingletonComponentImpl = this;

    private final PermissionBusinessComponent permissionBusinessComponent;

    @SuppressWarnings("checkstyle:RedundantModifier")
    private PermissionSingletonComponentImpl(PermissionBusinessComponent permissionBusinessComponent) {

      this.permissionBusinessComponent = permissionBusinessComponent;
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      // The delegate's result is null-checked on every call, so a null checker fails here with
      // NullPointerException instead of further along in the caller.
      return Preconditions.checkNotNullFromComponent(permissionBusinessComponent.getPermissionChecker());
    }
  }
}
