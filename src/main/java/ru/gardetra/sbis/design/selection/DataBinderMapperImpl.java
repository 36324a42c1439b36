/*
 * Maps the ten selection layouts to their binding classes. A layout resource id is first turned
 * into a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * compared with the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns
 * the local variable ids 0 to 7 into names. Layouts not listed here yield null or 0, and
 * collectDependencies supplies the mappers of 18 other modules.
 */
package ru.gardetra.sbis.design.selection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.design.selection.databinding.SelectionChooseAllButtonBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionFixedButtonPanelBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionListDialogItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionListDialogPersonInfoBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewItemDividerBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewTotalCountItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionHeaderItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionMoreItemBindingImpl;

/**
 * Both getDataBinder overloads return null for any layout id outside the ten listed here, rather
 * than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key. The
   * value 0 must therefore mean "not a layout of this module".
   */
  private static final int LAYOUT_SELECTIONCHOOSEALLBUTTON = 1;

  private static final int LAYOUT_SELECTIONFIXEDBUTTONPANEL = 2;

  private static final int LAYOUT_SELECTIONLISTDIALOGITEM = 3;

  private static final int LAYOUT_SELECTIONLISTDIALOGPERSONINFO = 4;

  private static final int LAYOUT_SELECTIONPREVIEWITEM = 5;

  private static final int LAYOUT_SELECTIONPREVIEWITEMDIVIDER = 6;

  private static final int LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM = 7;

  private static final int LAYOUT_SELECTIONSUGGESTIONHEADERITEM = 8;

  private static final int LAYOUT_SELECTIONSUGGESTIONITEM = 9;

  private static final int LAYOUT_SELECTIONSUGGESTIONMOREITEM = 10;

  /**
   * Maps R.layout resource ids to the local numbers 1 to 10. The initial capacity of 10 matches
   * the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_choose_all_button, LAYOUT_SELECTIONCHOOSEALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_fixed_button_panel, LAYOUT_SELECTIONFIXEDBUTTONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_dialog_item, LAYOUT_SELECTIONLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_dialog_person_info, LAYOUT_SELECTIONLISTDIALOGPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_item, LAYOUT_SELECTIONPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_item_divider, LAYOUT_SELECTIONPREVIEWITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_total_count_item, LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_header_item, LAYOUT_SELECTIONSUGGESTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_item, LAYOUT_SELECTIONSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_more_item, LAYOUT_SELECTIONSUGGESTIONMOREITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for exactly the 18 mappers added below. The first is
    // the androidx base adapters mapper and the rest belong to other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only 0 to 7 give a name. For example, 5
    // yields "viewModel", while BR.viewModel (289) yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup gives 0, the check fails, and the method returns
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag on the root view is required before the switch. A null tag throws RuntimeException,
      // unlike the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SELECTIONCHOOSEALLBUTTON: {
          // Only this exact string is accepted. Any other non-null tag, even one differing only in
          // the suffix, throws IllegalArgumentException naming the layout and quoting the tag.
          if("layout/selection_choose_all_button_0".equals(tag)) {
            return new SelectionChooseAllButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_choose_all_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONFIXEDBUTTONPANEL: {
          if("layout/selection_fixed_button_panel_0".equals(tag)) {
            return new SelectionFixedButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_fixed_button_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONLISTDIALOGITEM: {
          if("layout/selection_list_dialog_item_0".equals(tag)) {
            return new SelectionListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONLISTDIALOGPERSONINFO: {
          if("layout/selection_list_dialog_person_info_0".equals(tag)) {
            // Unlike the other cases, this binding is built from a view array that wraps the
            // single view, so the same constructor serves the View[] overload below.
            return new SelectionListDialogPersonInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWITEM: {
          if("layout/selection_preview_item_0".equals(tag)) {
            return new SelectionPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWITEMDIVIDER: {
          if("layout/selection_preview_item_divider_0".equals(tag)) {
            return new SelectionPreviewItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM: {
          if("layout/selection_preview_total_count_item_0".equals(tag)) {
            return new SelectionPreviewTotalCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_total_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONHEADERITEM: {
          if("layout/selection_suggestion_header_item_0".equals(tag)) {
            return new SelectionSuggestionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONITEM: {
          if("layout/selection_suggestion_item_0".equals(tag)) {
            return new SelectionSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONMOREITEM: {
          if("layout/selection_suggestion_more_item_0".equals(tag)) {
            return new SelectionSuggestionMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_more_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten. For every known id the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw NullPointerException, so a null result is mapped to 0
    // first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed to the constructor
      // without any check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only selection_list_dialog_person_info is handled in this overload. The nine other local
        // layouts fall out of the switch and return null, even though the single-view overload
        // accepts them.
        case  LAYOUT_SELECTIONLISTDIALOGPERSONINFO: {
          if("layout/selection_list_dialog_person_info_0".equals(tag)) {
            return new SelectionListDialogPersonInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_person_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder checks, and values are the R.layout ids. Calling
     * getLayoutId(tag) and then getDataBinder with that id therefore selects the binding for the
     * same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/selection_choose_all_button_0", R.layout.selection_choose_all_button);
      sKeys.put("layout/selection_fixed_button_panel_0", R.layout.selection_fixed_button_panel);
      sKeys.put("layout/selection_list_dialog_item_0", R.layout.selection_list_dialog_item);
      sKeys.put("layout/selection_list_dialog_person_info_0", R.layout.selection_list_dialog_person_info);
      sKeys.put("layout/selection_preview_item_0", R.layout.selection_preview_item);
      sKeys.put("layout/selection_preview_item_divider_0", R.layout.selection_preview_item_divider);
      sKeys.put("layout/selection_preview_total_count_item_0", R.layout.selection_preview_total_count_item);
      sKeys.put("layout/selection_suggestion_header_item_0", R.layout.selection_suggestion_header_item);
      sKeys.put("layout/selection_suggestion_item_0", R.layout.selection_suggestion_item);
      sKeys.put("layout/selection_suggestion_more_item_0", R.layout.selection_suggestion_more_item);
    }

    /**
     * The private constructor prevents instances, since the class only holds the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    // Local binding variable ids of this module, not the values in BR
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all", as in BR, and ids 1 to 7 follow the names in sorted order, ending with
      // "vm" at 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
      sKeys.put(7, "vm");
    }

    private InnerBrLookup() {}
  }
}
