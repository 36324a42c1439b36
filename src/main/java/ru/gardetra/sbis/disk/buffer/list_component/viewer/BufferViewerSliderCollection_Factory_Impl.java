/*
 * Adapts BufferViewerSliderCollection_Factory to the BufferViewerSliderCollection.Factory
 * interface, where create(params) forwards to the delegate's get(params). Each static method wraps
 * one new adapter in InstanceFactory, so the provider it returns hands back that same adapter on
 * every call. The two static methods differ only in whether the provider is typed as
 * javax.inject.Provider or dagger.internal.Provider.
 */
package ru.gardetra.sbis.disk.buffer.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.decl.v2.BufferListParams;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BufferViewerSliderCollection_Factory_Impl implements BufferViewerSliderCollection.Factory {
  private final BufferViewerSliderCollection_Factory delegateFactory;

  public BufferViewerSliderCollection_Factory_Impl(
      BufferViewerSliderCollection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BufferViewerSliderCollection create(BufferListParams params) {
    return delegateFactory.get(params);
  }

  public static javax.inject.Provider<BufferViewerSliderCollection.Factory> create(
      BufferViewerSliderCollection_Factory delegateFactory) {
    return InstanceFactory.create(new BufferViewerSliderCollection_Factory_Impl(delegateFactory));
  }

  public static Provider<BufferViewerSliderCollection.Factory> createFactoryProvider(
      BufferViewerSliderCollection_Factory delegateFactory) {
    return InstanceFactory.create(new BufferViewerSliderCollection_Factory_Impl(delegateFactory));
  }
}
