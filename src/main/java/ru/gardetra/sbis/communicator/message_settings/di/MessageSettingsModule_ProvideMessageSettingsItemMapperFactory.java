/*
 * Binds the mapper from decorated message configurations to list items. Its get calls the static
 * method, which asks the module for the mapper and throws NullPointerException if it gets null.
 * The factory needs nothing beyond the module and caches nothing; the component wraps it in
 * DoubleCheck, so the list view model receives one mapper per component.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.communicator.generated.MessageConfiguration;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
public final class MessageSettingsModule_ProvideMessageSettingsItemMapperFactory implements Factory<ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>>> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageSettingsItemMapperFactory(
      MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>> get() {
    // Each call invokes the module again; reuse comes only from the caller's memoizing wrapper.
    return provideMessageSettingsItemMapper(module);
  }

  public static MessageSettingsModule_ProvideMessageSettingsItemMapperFactory create(
      MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageSettingsItemMapperFactory(module);
  }

  /**
   * Static so callers holding a module can get the mapper without a factory instance.
   */
  public static ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>> provideMessageSettingsItemMapper(
      MessageSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsItemMapper());
  }
}
