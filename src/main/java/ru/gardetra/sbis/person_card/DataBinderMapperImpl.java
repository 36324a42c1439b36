/*
 * Resolves this module's two data-binding layouts to their binding classes for the data binding
 * library. getLayoutId turns a root view's tag into an R.layout id through InnerLayoutIdLookup.
 * getDataBinder maps that id through INTERNAL_LAYOUT_ID_LOOKUP to a local number and checks the
 * tag before building the binding. Any layout not listed yields 0 or null. convertBrIdToString
 * answers from the small InnerBrLookup table.
 */
package ru.gardetra.sbis.person_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterItemBindingImpl;

/**
 * Maps this module's two data-binding layouts to their binding classes (the actual badge container
 * is a view-binding layout, bound by PersonCardActualBadgeContainerBinding itself). Layouts from other modules are left
 * to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER = 1;

  private static final int LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM = 2;

  /**
   * Capacity 2 matches the two layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_card_motivation_item_salary_filter, LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_card_motivation_item_salary_filter_item, LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, so only 0 and 1 resolve to a name here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.person_card_motivation_item_salary_filter gives 1; any other layout id
    // gives 0, skips the block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Both cases compare the tag against an expected string, so an untagged root throws
      // RuntimeException before any comparison is made.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER: {
          // A tag naming some other layout or variant throws IllegalArgumentException instead of
          // building a binding for the wrong view tree.
          if ("layout/person_card_motivation_item_salary_filter_0".equals(tag)) {
            return new PersonCardMotivationItemSalaryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_item_salary_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM: {
          if ("layout/person_card_motivation_item_salary_filter_item_0".equals(tag)) {
            return new PersonCardMotivationItemSalaryFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_item_salary_filter_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A missing tag returns 0, the same result as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Neither layout has several root views, so this overload binds none.
    return null;
  }

  /**
   * The inverse of the static table above: it maps a root tag to its R.layout id, which
   * getDataBinder then turns into the local number.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/person_card_motivation_item_salary_filter_0", R.layout.person_card_motivation_item_salary_filter);
      sKeys.put("layout/person_card_motivation_item_salary_filter_item_0", R.layout.person_card_motivation_item_salary_filter_item);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds exactly the two entries below, so capacity 2 avoids any resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }
}
