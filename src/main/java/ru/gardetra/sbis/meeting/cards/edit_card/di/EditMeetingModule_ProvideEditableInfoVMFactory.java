/*
 * Supplies EditableInfoVM objects to Dagger by passing each get() on to the module's
 * provideEditableInfoVM method and rejecting a null result. The static create and
 * provideEditableInfoVM methods let callers build the factory or run the provision directly.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideEditableInfoVMFactory implements Factory<EditableInfoVM> {
  private final EditMeetingModule module;

  public EditMeetingModule_ProvideEditableInfoVMFactory(EditMeetingModule module) {
    this.module = module;
  }

  @Override
  public EditableInfoVM get() {
    // Calls the module again on every get.
    return provideEditableInfoVM(module);
  }

  public static EditMeetingModule_ProvideEditableInfoVMFactory create(EditMeetingModule module) {
    return new EditMeetingModule_ProvideEditableInfoVMFactory(module);
  }

  public static EditableInfoVM provideEditableInfoVM(EditMeetingModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditableInfoVM());
  }
}
