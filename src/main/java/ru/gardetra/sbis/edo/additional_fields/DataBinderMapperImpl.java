/*
 * Turns Android data-binding requests for this module's layouts into binding objects.
 * getDataBinder maps a global R.layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variables through InnerBrLookup, and collectDependencies adds the base adapters mapper
 * from the data-binding library.
 */
package ru.gardetra.sbis.edo.additional_fields;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsAppliedListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsBooleanFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsCollapseItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsCreditCardFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsDateFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsDatePeriodFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFaceListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFlagFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFlagListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentBooleanPickerItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentListItemsPickerItemBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFullNameFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsGroupBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsIpFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsMultilineTextFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsNumberFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsPhoneFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsRichTextFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSelectableListFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSnilsFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsTextFieldBindingImpl;
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsTimeFieldBindingImpl;

/**
 * Maps this module's layout resource ids and view tags to binding classes. Each layout is matched
 * by its id first, then by the exact tag string on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this mapper's.
   */
  private static final int LAYOUT_EDOADDFIELDSAPPLIEDLISTFIELD = 1;

  private static final int LAYOUT_EDOADDFIELDSBOOLEANFIELD = 2;

  private static final int LAYOUT_EDOADDFIELDSCOLLAPSEITEM = 3;

  private static final int LAYOUT_EDOADDFIELDSCREDITCARDFIELD = 4;

  private static final int LAYOUT_EDOADDFIELDSDATEFIELD = 5;

  private static final int LAYOUT_EDOADDFIELDSDATEPERIODFIELD = 6;

  private static final int LAYOUT_EDOADDFIELDSFACELISTFIELD = 7;

  private static final int LAYOUT_EDOADDFIELDSFLAGFIELD = 8;

  private static final int LAYOUT_EDOADDFIELDSFLAGLISTFIELD = 9;

  private static final int LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM = 10;

  private static final int LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM = 11;

  private static final int LAYOUT_EDOADDFIELDSFULLNAMEFIELD = 12;

  /**
   * The group layout gets an index like the field layouts and goes through the same tag check.
   */
  private static final int LAYOUT_EDOADDFIELDSGROUP = 13;

  private static final int LAYOUT_EDOADDFIELDSIPFIELD = 14;

  private static final int LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD = 15;

  private static final int LAYOUT_EDOADDFIELDSNUMBERFIELD = 16;

  private static final int LAYOUT_EDOADDFIELDSPHONEFIELD = 17;

  private static final int LAYOUT_EDOADDFIELDSRICHTEXTFIELD = 18;

  private static final int LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD = 19;

  private static final int LAYOUT_EDOADDFIELDSSNILSFIELD = 20;

  private static final int LAYOUT_EDOADDFIELDSTEXTFIELD = 21;

  /**
   * The highest index, 22, equals the number of layouts and the initial capacity of both lookup
   * tables.
   */
  private static final int LAYOUT_EDOADDFIELDSTIMEFIELD = 22;

  /**
   * Keyed by R.layout resource id, valued by local index; its capacity of 22 holds every entry put
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its local index. Adding a layout needs four matching
    // pieces: an index constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_applied_list_field, LAYOUT_EDOADDFIELDSAPPLIEDLISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_boolean_field, LAYOUT_EDOADDFIELDSBOOLEANFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_collapse_item, LAYOUT_EDOADDFIELDSCOLLAPSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_credit_card_field, LAYOUT_EDOADDFIELDSCREDITCARDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_date_field, LAYOUT_EDOADDFIELDSDATEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_date_period_field, LAYOUT_EDOADDFIELDSDATEPERIODFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_face_list_field, LAYOUT_EDOADDFIELDSFACELISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_flag_field, LAYOUT_EDOADDFIELDSFLAGFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_flag_list_field, LAYOUT_EDOADDFIELDSFLAGLISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_fragment_boolean_picker_item, LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_fragment_list_items_picker_item, LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_full_name_field, LAYOUT_EDOADDFIELDSFULLNAMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_group, LAYOUT_EDOADDFIELDSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_ip_field, LAYOUT_EDOADDFIELDSIPFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_multiline_text_field, LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_number_field, LAYOUT_EDOADDFIELDSNUMBERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_phone_field, LAYOUT_EDOADDFIELDSPHONEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_rich_text_field, LAYOUT_EDOADDFIELDSRICHTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_selectable_list_field, LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_snils_field, LAYOUT_EDOADDFIELDSSNILSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_text_field, LAYOUT_EDOADDFIELDSTEXTFIELD);
    // After this block all 22 layouts resolve; any other resource id still reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_time_field, LAYOUT_EDOADDFIELDSTIMEFIELD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency; each call builds a new list and a new mapper, with
    // nothing cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown key, so any id other than BR._all and
    // BR.viewModel yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns null for a layout id this mapper does not own. For one it owns, it either returns a
   * binding or throws; it never returns null. Example: edoaddfields_text_field maps to index 21,
   * and a root view tagged "layout/edoaddfields_text_field_0" gives
   * EdoaddfieldsTextFieldBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which no local constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check also leaves out negative values, though none are stored.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so one null check serves every case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is an error, not a miss, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow the constants 1 to 22 in order. There is no default, so an index outside them
      // would fall through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOADDFIELDSAPPLIEDLISTFIELD: {
          // equals is called on the literal, so a tag of any type is compared without a cast, and
          // a non-String tag simply fails.
          if ("layout/edoaddfields_applied_list_field_0".equals(tag)) {
            return new EdoaddfieldsAppliedListFieldBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout's tag
          // actually sat on the view.
          throw new IllegalArgumentException("The tag for edoaddfields_applied_list_field is invalid. Received: " + tag);
        }
        // Index 2 lands here. A view carrying another layout's valid tag, such as
        // "layout/edoaddfields_flag_field_0", still throws.
        case  LAYOUT_EDOADDFIELDSBOOLEANFIELD: {
          if ("layout/edoaddfields_boolean_field_0".equals(tag)) {
            return new EdoaddfieldsBooleanFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_boolean_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSCOLLAPSEITEM: {
          if ("layout/edoaddfields_collapse_item_0".equals(tag)) {
            return new EdoaddfieldsCollapseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_collapse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSCREDITCARDFIELD: {
          if ("layout/edoaddfields_credit_card_field_0".equals(tag)) {
            return new EdoaddfieldsCreditCardFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_credit_card_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSDATEFIELD: {
          if ("layout/edoaddfields_date_field_0".equals(tag)) {
            return new EdoaddfieldsDateFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_date_field is invalid. Received: " + tag);
        }
        // Tags must match in full: "layout/edoaddfields_date_field_0" fails this case even though
        // it shares the start of the name.
        case  LAYOUT_EDOADDFIELDSDATEPERIODFIELD: {
          if ("layout/edoaddfields_date_period_field_0".equals(tag)) {
            return new EdoaddfieldsDatePeriodFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_date_period_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFACELISTFIELD: {
          if ("layout/edoaddfields_face_list_field_0".equals(tag)) {
            return new EdoaddfieldsFaceListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_face_list_field is invalid. Received: " + tag);
        }
        // The flag and flag list cases differ only in their tag strings, and each accepts exactly
        // one.
        case  LAYOUT_EDOADDFIELDSFLAGFIELD: {
          if ("layout/edoaddfields_flag_field_0".equals(tag)) {
            return new EdoaddfieldsFlagFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_flag_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFLAGLISTFIELD: {
          if ("layout/edoaddfields_flag_list_field_0".equals(tag)) {
            return new EdoaddfieldsFlagListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_flag_list_field is invalid. Received: " + tag);
        }
        // Picker item layouts go through the same lookup and tag check as the field layouts.
        case  LAYOUT_EDOADDFIELDSFRAGMENTBOOLEANPICKERITEM: {
          if ("layout/edoaddfields_fragment_boolean_picker_item_0".equals(tag)) {
            return new EdoaddfieldsFragmentBooleanPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_fragment_boolean_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFRAGMENTLISTITEMSPICKERITEM: {
          if ("layout/edoaddfields_fragment_list_items_picker_item_0".equals(tag)) {
            return new EdoaddfieldsFragmentListItemsPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_fragment_list_items_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSFULLNAMEFIELD: {
          if ("layout/edoaddfields_full_name_field_0".equals(tag)) {
            return new EdoaddfieldsFullNameFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_full_name_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSGROUP: {
          if ("layout/edoaddfields_group_0".equals(tag)) {
            return new EdoaddfieldsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSIPFIELD: {
          if ("layout/edoaddfields_ip_field_0".equals(tag)) {
            return new EdoaddfieldsIpFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_ip_field is invalid. Received: " + tag);
        }
        // As with the date cases, a tag for the plain text field does not satisfy this case; only
        // its own exact string passes.
        case  LAYOUT_EDOADDFIELDSMULTILINETEXTFIELD: {
          if ("layout/edoaddfields_multiline_text_field_0".equals(tag)) {
            return new EdoaddfieldsMultilineTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_multiline_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSNUMBERFIELD: {
          if ("layout/edoaddfields_number_field_0".equals(tag)) {
            return new EdoaddfieldsNumberFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_number_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSPHONEFIELD: {
          if ("layout/edoaddfields_phone_field_0".equals(tag)) {
            return new EdoaddfieldsPhoneFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_phone_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSRICHTEXTFIELD: {
          if ("layout/edoaddfields_rich_text_field_0".equals(tag)) {
            return new EdoaddfieldsRichTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_rich_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSSELECTABLELISTFIELD: {
          if ("layout/edoaddfields_selectable_list_field_0".equals(tag)) {
            return new EdoaddfieldsSelectableListFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_selectable_list_field is invalid. Received: " + tag);
        }
        // Index 20; the created binding gets the same component and root view as every other case.
        case  LAYOUT_EDOADDFIELDSSNILSFIELD: {
          if ("layout/edoaddfields_snils_field_0".equals(tag)) {
            return new EdoaddfieldsSnilsFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_snils_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOADDFIELDSTEXTFIELD: {
          if ("layout/edoaddfields_text_field_0".equals(tag)) {
            return new EdoaddfieldsTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_text_field is invalid. Received: " + tag);
        }
        // Last case, index 22; after it the switch closes without a default.
        case  LAYOUT_EDOADDFIELDSTIMEFIELD: {
          if ("layout/edoaddfields_time_field_0".equals(tag)) {
            return new EdoaddfieldsTimeFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoaddfields_time_field is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not own. The tag is never read on this path, so
    // an untagged view of an unknown layout does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result the map lookup would give, since no null key
    // is stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0, which is not a
    // valid resource id, instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload never builds a binding. A null or empty array returns null. For a known layout
   * it still requires a tag on the first view and throws without one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two names put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // BR._all stands for all variables at once; viewModel is the only named variable listed.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to R.layout id, read by getLayoutId. Its keys must equal the literals checked in
     * getDataBinder, or a layout could be found by tag yet rejected by the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Example: getLayoutId("layout/edoaddfields_applied_list_field_0") returns
      // R.layout.edoaddfields_applied_list_field, and getDataBinder maps that id to index 1.
      sKeys.put("layout/edoaddfields_applied_list_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_applied_list_field);
      sKeys.put("layout/edoaddfields_boolean_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_boolean_field);
      sKeys.put("layout/edoaddfields_collapse_item_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_collapse_item);
      sKeys.put("layout/edoaddfields_credit_card_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_credit_card_field);
      sKeys.put("layout/edoaddfields_date_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_date_field);
      sKeys.put("layout/edoaddfields_date_period_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_date_period_field);
      sKeys.put("layout/edoaddfields_face_list_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_face_list_field);
      sKeys.put("layout/edoaddfields_flag_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_flag_field);
      sKeys.put("layout/edoaddfields_flag_list_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_flag_list_field);
      sKeys.put("layout/edoaddfields_fragment_boolean_picker_item_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_fragment_boolean_picker_item);
      sKeys.put("layout/edoaddfields_fragment_list_items_picker_item_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_fragment_list_items_picker_item);
      sKeys.put("layout/edoaddfields_full_name_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_full_name_field);
      sKeys.put("layout/edoaddfields_group_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_group);
      sKeys.put("layout/edoaddfields_ip_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_ip_field);
      sKeys.put("layout/edoaddfields_multiline_text_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_multiline_text_field);
      sKeys.put("layout/edoaddfields_number_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_number_field);
      sKeys.put("layout/edoaddfields_phone_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_phone_field);
      sKeys.put("layout/edoaddfields_rich_text_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_rich_text_field);
      sKeys.put("layout/edoaddfields_selectable_list_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_selectable_list_field);
      sKeys.put("layout/edoaddfields_snils_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_snils_field);
      sKeys.put("layout/edoaddfields_text_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_text_field);
      sKeys.put("layout/edoaddfields_time_field_0", ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_time_field);
    }

    /**
     * Holds only static data; the private constructor blocks instances.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
