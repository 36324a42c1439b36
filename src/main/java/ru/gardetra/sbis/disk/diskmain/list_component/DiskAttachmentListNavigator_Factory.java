/*
 * Builds DiskAttachmentListNavigator from a caller-supplied DiskListNavigator and single-select
 * flag, plus a DiskListParamsEditor taken from an injected provider.
 * DiskAttachmentListNavigator_Factory_Impl exposes it as DiskAttachmentListNavigator.Factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParamsEditor;
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskAttachmentListNavigator_Factory {
  private final Provider<DiskListParamsEditor> paramsEditorProvider;

  public DiskAttachmentListNavigator_Factory(Provider<DiskListParamsEditor> paramsEditorProvider) {
    this.paramsEditorProvider = paramsEditorProvider;
  }

  // Calls the editor provider anew on each call, so each navigator gets whatever that binding
  // yields. isSingleSelect is passed through untouched, and this class does not interpret it.
  public DiskAttachmentListNavigator get(DiskListNavigator listNavigator, boolean isSingleSelect) {
    return newInstance(listNavigator, isSingleSelect, paramsEditorProvider.get());
  }

  public static DiskAttachmentListNavigator_Factory create(
      Provider<DiskListParamsEditor> paramsEditorProvider) {
    return new DiskAttachmentListNavigator_Factory(paramsEditorProvider);
  }

  // Constructs the navigator directly from all three values. The argument order follows the
  // DiskAttachmentListNavigator constructor.
  public static DiskAttachmentListNavigator newInstance(DiskListNavigator listNavigator,
      boolean isSingleSelect, DiskListParamsEditor paramsEditor) {
    return new DiskAttachmentListNavigator(listNavigator, isSingleSelect, paramsEditor);
  }
}
