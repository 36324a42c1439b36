/*
 * Supplies RecoveryWaysMapper instances. The mapper has no dependencies, so get simply builds one
 * through newInstance.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryWaysMapper_Factory implements Factory<RecoveryWaysMapper> {
  public RecoveryWaysMapper_Factory() {
  }

  @Override
  public RecoveryWaysMapper get() {
    // No scope is applied, so repeated get calls return distinct mappers.
    return newInstance();
  }

  public static RecoveryWaysMapper_Factory create() {
    return new RecoveryWaysMapper_Factory();
  }

  public static RecoveryWaysMapper newInstance() {
    return new RecoveryWaysMapper();
  }
}
