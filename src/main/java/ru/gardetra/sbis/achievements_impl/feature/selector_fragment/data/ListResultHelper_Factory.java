/*
 * Creates ListResultHelper instances for an AchievementsPivFundsMode that is resolved from a
 * provider on each get call and passed to the helper constructor through newInstance.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ListResultHelper_Factory implements Factory<ListResultHelper> {
  private final Provider<AchievementsPivFundsMode> modeProvider;

  public ListResultHelper_Factory(Provider<AchievementsPivFundsMode> modeProvider) {
    this.modeProvider = modeProvider;
  }

  @Override
  public ListResultHelper get() {
    return newInstance(modeProvider.get());
  }

  public static ListResultHelper_Factory create(Provider<AchievementsPivFundsMode> modeProvider) {
    return new ListResultHelper_Factory(modeProvider);
  }

  public static ListResultHelper newInstance(AchievementsPivFundsMode mode) {
    return new ListResultHelper(mode);
  }
}
