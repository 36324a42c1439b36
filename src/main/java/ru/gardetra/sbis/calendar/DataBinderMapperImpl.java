/*
 * Connects this module to Android data binding by answering lookups for binding objects, layout
 * ids and variable names, and by listing the mappers of the libraries it depends on. Its own
 * layout tables hold nothing, so getDataBinder returns null and getLayoutId returns 0, which
 * leaves real bindings to the mappers from collectDependencies. Only convertBrIdToString has data,
 * a table of 19 variable names.
 */
package ru.gardetra.sbis.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static class InnerBrLookup {
    /**
     * Maps local ids 0 to 18 to names, with capacity set to its 19 entries. These numbers are not
     * the BR values: description is 6 here but 171 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "headerApprovalViewModel");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "passageEndItemViewModel");
      sKeys.put(11, "passageStartItemViewModel");
      sKeys.put(12, "signatureClickListener");
      sKeys.put(13, "stateProvider");
      sKeys.put(14, "thisAccessRightType");
      sKeys.put(15, "title");
      sKeys.put(16, "uploadActionClickHandler");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag to a layout id. It starts empty with capacity 0, and nothing is put into it here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. With the array empty, every layoutId gives
    // 0, the tag check is skipped and null is returned, which tells the data binding runtime that
    // this mapper has no binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException; a null
    // array and an empty one both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found layout id, so a missing tag maps to it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so a missing key yields null, and unboxing that would throw
    // NullPointerException; 0 is used in its place.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 18, for example 19.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Declared after the methods that read it; static fields are set during class initialization,
   * before any instance method can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 30 matches the 30 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // The library's base adapters mapper comes first; the project mappers follow, sorted by
    // package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.calendar_time_records_documents.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.durv_document.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.events.business_trip.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
