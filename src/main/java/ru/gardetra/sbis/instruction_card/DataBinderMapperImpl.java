/*
 * Resolves this module's four data-binding layouts to their binding classes and lists the mappers
 * of the modules it depends on. INTERNAL_LAYOUT_ID_LOOKUP first reduces a layout resource id to a
 * small local id. The root view's tag must then match that layout's "_0" tag string before the
 * binding class is built. InnerLayoutIdLookup goes the other way, from a tag string to a layout
 * resource id. InnerBrLookup turns a variable id back into its name. All three tables are filled
 * in static initialisers, so they are populated before any method reads them.
 */
package ru.gardetra.sbis.instruction_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.instruction_card.databinding.InstructionCardFragmentBindingImpl;
import ru.gardetra.sbis.instruction_card.databinding.InstructionCardItemRegulationBindingImpl;
import ru.gardetra.sbis.instruction_card.databinding.InstructionOptionsActionsBindingImpl;
import ru.gardetra.sbis.instruction_card.databinding.InstructionOptionsDateSizeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0 to
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_INSTRUCTIONCARDFRAGMENT = 1;

  private static final int LAYOUT_INSTRUCTIONCARDITEMREGULATION = 2;

  private static final int LAYOUT_INSTRUCTIONOPTIONSACTIONS = 3;

  private static final int LAYOUT_INSTRUCTIONOPTIONSDATESIZE = 4;

  /**
   * Sized for the four entries below. Keys are R.layout resource ids; values are the local ids
   * that the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_card_fragment, LAYOUT_INSTRUCTIONCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_card_item_regulation, LAYOUT_INSTRUCTIONCARDITEMREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_options_actions, LAYOUT_INSTRUCTIONOPTIONSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_options_date_size, LAYOUT_INSTRUCTIONOPTIONSDATESIZE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 28 matches the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module the lookup yields 0, the if is skipped, and the method
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for the four mapped layouts. A mapped root with no tag is rejected
      // here, before any tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INSTRUCTIONCARDFRAGMENT: {
          // Only the exact "_0" tag is accepted. Any other value, including an object that is not
          // a String, reaches the throw below, and the message shows the tag that was received.
          if("layout/instruction_card_fragment_0".equals(tag)) {
            return new InstructionCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instruction_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONCARDITEMREGULATION: {
          if("layout/instruction_card_item_regulation_0".equals(tag)) {
            return new InstructionCardItemRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instruction_card_item_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONOPTIONSACTIONS: {
          if("layout/instruction_options_actions_0".equals(tag)) {
            return new InstructionOptionsActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instruction_options_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONOPTIONSDATESIZE: {
          if("layout/instruction_options_date_size_0".equals(tag)) {
            return new InstructionOptionsDateSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instruction_options_date_size is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. The null check avoids an unboxing NullPointerException when
    // the tag is not one of the four keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup. Only the first view's tag is
    // inspected.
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
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 14 or any negative number, returns null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Fourteen names numbered 0 to 13, in the same sorted order as BR but with their own compact
     * numbering.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same root-view tag strings that getDataBinder compares against. Each one maps
     * back to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/instruction_card_fragment_0", R.layout.instruction_card_fragment);
      sKeys.put("layout/instruction_card_item_regulation_0", R.layout.instruction_card_item_regulation);
      sKeys.put("layout/instruction_options_actions_0", R.layout.instruction_options_actions);
      sKeys.put("layout/instruction_options_date_size_0", R.layout.instruction_options_date_size);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
