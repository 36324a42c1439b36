/*
 * Fills the scrollHelper field of a WorkScheduleFragment after the fragment has been created.
 * injectMembers takes one ScrollHelper from the provider and writes it through injectScrollHelper,
 * which assigns the field directly, so that field cannot be private.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleFragment_MembersInjector implements MembersInjector<WorkScheduleFragment> {
  private final Provider<ScrollHelper> scrollHelperProvider;

  public WorkScheduleFragment_MembersInjector(Provider<ScrollHelper> scrollHelperProvider) {
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<WorkScheduleFragment> create(
      Provider<ScrollHelper> scrollHelperProvider) {
    return new WorkScheduleFragment_MembersInjector(scrollHelperProvider);
  }

  @Override
  public void injectMembers(WorkScheduleFragment instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns next.
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  // The annotation names the field being set; injectScrollHelper can also be called on its own,
  // and it assigns any value it is given, null included, without a check.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleFragment.scrollHelper")
  public static void injectScrollHelper(WorkScheduleFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
