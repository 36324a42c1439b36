package ru.gardetra.sbis.edo.additional_fields;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl;

/**
 * Fills fields on a fragment that already exists rather than constructing it. The UI host and
 * editor fields must stay non-private for the direct assignments below.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsSupportFragment_MembersInjector implements MembersInjector<AdditionalFieldsSupportFragment> {
  private final Provider<AdditionalFieldsUIHostImpl> uiHostProvider;

  private final Provider<FieldsEditorImpl> editorProvider;

  public AdditionalFieldsSupportFragment_MembersInjector(
      Provider<AdditionalFieldsUIHostImpl> uiHostProvider,
      Provider<FieldsEditorImpl> editorProvider) {
    this.uiHostProvider = uiHostProvider;
    this.editorProvider = editorProvider;
  }

  public static MembersInjector<AdditionalFieldsSupportFragment> create(
      Provider<AdditionalFieldsUIHostImpl> uiHostProvider,
      Provider<FieldsEditorImpl> editorProvider) {
    return new AdditionalFieldsSupportFragment_MembersInjector(uiHostProvider, editorProvider);
  }

  @Override
  public void injectMembers(AdditionalFieldsSupportFragment instance) {
    // UI host is set before editor, and each injectMembers call asks both providers again.
    injectUiHost(instance, uiHostProvider.get());
    injectEditor(instance, editorProvider.get());
  }

  // This string must name the field assigned below; renaming that fragment field means updating
  // both.
  @InjectedFieldSignature("ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment.uiHost")
  public static void injectUiHost(AdditionalFieldsSupportFragment instance,
      AdditionalFieldsUIHostImpl uiHost) {
    instance.uiHost = uiHost;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment.editor")
  public static void injectEditor(AdditionalFieldsSupportFragment instance,
      FieldsEditorImpl editor) {
    instance.editor = editor;
  }
}
