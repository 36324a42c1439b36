/*
 * Hands out the WaveformDownscaleUtil that the module's no-argument method returns, after a
 * non-null check.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideWaveformDownscaleUtil$communicator_common_releaseFactory implements Factory<WaveformDownscaleUtil> {
  // The only state this factory holds; it is stored without a null check.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideWaveformDownscaleUtil$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public WaveformDownscaleUtil get() {
    // No copy is kept, so each call invokes the module again.
    return provideWaveformDownscaleUtil$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideWaveformDownscaleUtil$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideWaveformDownscaleUtil$communicator_common_releaseFactory(module);
  }

  public static WaveformDownscaleUtil provideWaveformDownscaleUtil$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // util.
    return Preconditions.checkNotNullFromProvides(instance.provideWaveformDownscaleUtil$communicator_common_release());
  }
}
