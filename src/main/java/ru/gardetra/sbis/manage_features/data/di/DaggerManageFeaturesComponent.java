/*
 * Builds the feature's component from a single ManageFeaturesDependency: factory() yields a
 * Factory whose create() rejects a null dependency and wraps it in ManageFeaturesComponentImpl.
 * The component keeps no other state and forwards each account request straight to that
 * dependency, so every call reads the accounts anew.
 */
package ru.gardetra.sbis.manage_features.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManageFeaturesComponent {
  private DaggerManageFeaturesComponent() {
  }

  public static ManageFeaturesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ManageFeaturesComponent.Factory {
    @Override
    public ManageFeaturesComponent create(ManageFeaturesDependency manageFeaturesDependency) {
      // Throws NullPointerException on a null dependency, so the component never holds null.
      Preconditions.checkNotNull(manageFeaturesDependency);
      return new ManageFeaturesComponentImpl(manageFeaturesDependency);
    }

    private Factory() {
    }
  }

  public static final class ManageFeaturesComponentImpl implements ManageFeaturesComponent {
    private final ManageFeaturesComponentImpl manageFeaturesComponentImpl = this;

    private final ManageFeaturesDependency manageFeaturesDependency;

    private ManageFeaturesComponentImpl(ManageFeaturesDependency manageFeaturesDependencyParam) {

      this.manageFeaturesDependency = manageFeaturesDependencyParam;
    }

    @Override
    public UserAccount getCurrentAccount() {
      return manageFeaturesDependency.getCurrentAccount();
    }

    @Override
    public PersonalAccount getPersonalAccount() {
      // Unlike getCurrentAccount, a null personal account from the dependency throws here instead
      // of being returned.
      return Preconditions.checkNotNullFromComponent(manageFeaturesDependency.getCurrentPersonalAccount());
    }
  }
}
