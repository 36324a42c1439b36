/*
 * Supplies EditableInfoVM instances through Dagger's Factory interface. Both get and newInstance
 * build a new view model with its no-argument constructor, so the factory itself caches nothing.
 * create returns the one factory object held by InstanceHolder.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditableInfoVM_Factory implements Factory<EditableInfoVM> {
  @Override
  public EditableInfoVM get() {
    return newInstance();
  }

  public static EditableInfoVM_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EditableInfoVM newInstance() {
    return new EditableInfoVM();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on its first use, so this single factory is built once
     * without explicit locking.
     */
    private static final EditableInfoVM_Factory INSTANCE = new EditableInfoVM_Factory();

    private InstanceHolder() {
    }

    public static EditableInfoVM_Factory getInstance() {
      return INSTANCE;
    }
  }
}
