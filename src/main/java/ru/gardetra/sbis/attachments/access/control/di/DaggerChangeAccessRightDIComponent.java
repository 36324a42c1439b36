/*
 * Builds the object graph of the access-right editing screen. The Builder collects the parent
 * AttachmentsDIComponent and the AccessRight under edit, checks that both are set, and creates
 * ChangeAccessRightDIComponentImpl with a fresh ChangeAccessRightDIModule. That implementation
 * wires its providers in a chain: the resource provider from the parent, the AccessRight instance,
 * a RightsApi wrapper from the module, the use case, and then the presenter. Only the presenter is
 * cached, so each component hands out one presenter. The use case and the wrapper are built when
 * that presenter is first created.
 */
package ru.gardetra.sbis.attachments.access.control.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl;
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl;
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Entry point for creating ChangeAccessRightDIComponent. It holds no state; every component comes
 * from a fresh builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChangeAccessRightDIComponent {
  private DaggerChangeAccessRightDIComponent() {
  }

  public static ChangeAccessRightDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChangeAccessRightDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private AccessRight accessRight;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // A null argument fails here at once with NullPointerException, not later at build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder accessRight(AccessRight accessRight) {
      this.accessRight = Preconditions.checkNotNull(accessRight);
      return this;
    }

    @Override
    public ChangeAccessRightDIComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(accessRight, AccessRight.class);
      // The module has no fields, so creating it here needs no input from the caller.
      return new ChangeAccessRightDIComponentImpl(new ChangeAccessRightDIModule(), attachmentsDIComponent, accessRight);
    }
  }

  public static final class ChangeAccessRightDIComponentImpl implements ChangeAccessRightDIComponent {
    private final ChangeAccessRightDIComponentImpl changeAccessRightDIComponentImpl = this;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AccessRight> accessRightProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<ChangeAccessRightUseCaseImpl> changeAccessRightUseCaseImplProvider;

    private Provider<ChangeAccessRightPresenterImpl> changeAccessRightPresenterImplProvider;

    private Provider<ChangeAccessRightPresenter> asPresenterProvider;

    private ChangeAccessRightDIComponentImpl(ChangeAccessRightDIModule changeAccessRightDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam, AccessRight accessRightParam) {
      initialize(changeAccessRightDIModuleParam, attachmentsDIComponentParam, accessRightParam);
    }

    /**
     * Order matters. Each provider is built from fields assigned on earlier lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeAccessRightDIModule changeAccessRightDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam, final AccessRight accessRightParam) {
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // InstanceFactory always returns the same AccessRight that was passed to the builder.
      this.accessRightProvider = InstanceFactory.create(accessRightParam);
      this.rightsApiProvider = ChangeAccessRightDIModule_RightsApiFactory.create(changeAccessRightDIModuleParam);
      // Unscoped, so each get() builds a use case around a fresh rightsApi() call on the module.
      this.changeAccessRightUseCaseImplProvider = ChangeAccessRightUseCaseImpl_Factory.create(rightsApiProvider);
      // The raw casts let the implementation's provider stand where a ChangeAccessRightUseCase
      // provider is expected. This works because the unscoped @Binds adds no wrapper of its own.
      this.changeAccessRightPresenterImplProvider = ChangeAccessRightPresenterImpl_Factory.create(resourceProvider, accessRightProvider, (Provider) changeAccessRightUseCaseImplProvider);
      // DoubleCheck keeps the first presenter and returns it on every later get(). This is how the
      // @ChangeAccessRightDIScope binding is honoured.
      this.asPresenterProvider = DoubleCheck.provider((Provider) changeAccessRightPresenterImplProvider);
    }

    @Override
    public ChangeAccessRightPresenter getPresenter() {
      // Returns the cached presenter. The first call builds it together with its use case.
      return asPresenterProvider.get();
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // Asks the parent on each get(). A null result throws NullPointerException pointing at the
        // parent's provision method.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }
  }
}
