/*
 * Supplies ClickThresholdManager to Dagger without inputs. Unlike the holder-based factories,
 * create builds a new factory object on each call. Each get also constructs a new manager, so this
 * class keeps no state between calls.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickThresholdManager_Factory implements Factory<ClickThresholdManager> {
  public ClickThresholdManager_Factory() {
  }

  @Override
  public ClickThresholdManager get() {
    return newInstance();
  }

  public static ClickThresholdManager_Factory create() {
    return new ClickThresholdManager_Factory();
  }

  public static ClickThresholdManager newInstance() {
    return new ClickThresholdManager();
  }
}
