/*
 * Maps the layout resource ids and view tags of this module's data-binding layouts to binding
 * objects, and names the mappers of other modules to consult as well. A request for a binding goes
 * from the layout id, through INTERNAL_LAYOUT_ID_LOOKUP, to a small internal number, which picks
 * both the tag string the root view must carry and the binding class to build. getLayoutId runs
 * the other way, from a tag string through InnerLayoutIdLookup back to a layout id. The two static
 * tables and the tag strings in getDataBinder must list the same nine layouts with matching tags,
 * or a lookup in one direction will fail while the other succeeds.
 */
package ru.gardetra.sbis.signature.authority;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.signature.authority.databinding.SignauthActiveAuthoritiesHeaderItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityListItemContractorBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityListItemProfileBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityPeriodItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthoritySubjectItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthoritySwitcherItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthHeaderItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthNoActiveAuthoritiesItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthOutdatedAuthoritiesHeaderItemBindingImpl;

/**
 * Maps this module's nine binding layouts to their binding classes by layout id and by view tag,
 * and lists the mappers of the modules it depends on. Layouts it does not know give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key,
   * and getDataBinder reads 0 as a layout that is not part of this module.
   */
  private static final int LAYOUT_SIGNAUTHACTIVEAUTHORITIESHEADERITEM = 1;
  
  private static final int LAYOUT_SIGNAUTHAUTHORITYLISTITEMCONTRACTOR = 2;
  
  private static final int LAYOUT_SIGNAUTHAUTHORITYPERIODITEM = 3;
  
  private static final int LAYOUT_SIGNAUTHAUTHORITYSUBJECTITEM = 4;
  
  private static final int LAYOUT_SIGNAUTHAUTHORITYSWITCHERITEM = 5;
  
  private static final int LAYOUT_SIGNAUTHHEADERITEM = 6;
  
  private static final int LAYOUT_SIGNAUTHNOACTIVEAUTHORITIESITEM = 7;
  
  private static final int LAYOUT_SIGNAUTHOUTDATEDAUTHORITIESHEADERITEM = 8;
  
  private static final int LAYOUT_SIGNAUTHAUTHORITYLISTITEMPROFILE = 9;
  
  /**
   * Keyed by layout resource id, valued by the internal numbers 1 to 9; any other key reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  
  static {
    // The values 1 to 9 are the LAYOUT_ constants written as literals and must match the case
    // labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_active_authorities_header_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_list_item_contractor, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_period_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_subject_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_switcher_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_header_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_no_active_authorities_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_outdated_authorities_header_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_list_item_profile, 9);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, and new mapper instances are
    // built on every call.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(17);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    arrayList.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get gives null for any key without an entry, so only ids 0, 1 and 2 have names
    // here.
    return InnerBrLookup.sKeys.get(brId);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, skips the whole block and returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read once and must be non-null before any case runs, so an untagged view throws
      // RuntimeException even for a layout whose tag would otherwise be checked.
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag");
      switch (internalId) {
        // Unreachable for values taken from INTERNAL_LAYOUT_ID_LOOKUP, which only holds 1 to 9.
        default:
          return null;
        case 9:
          // Each case requires the exact tag that InnerLayoutIdLookup maps back to the same
          // layout: for example the profile layout gives internal number 9, so the view's tag must
          // equal the profile string below or IllegalArgumentException is thrown.
          if (!"layout/signauth_authority_list_item_profile_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_authority_list_item_profile is invalid. Received: " + tag); 
          return new SignauthAuthorityListItemProfileBindingImpl(component, view);
        case 8:
          if (!"layout/signauth_outdated_authorities_header_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_outdated_authorities_header_item is invalid. Received: " + tag); 
          return new SignauthOutdatedAuthoritiesHeaderItemBindingImpl(component, view);
        case 7:
          if (!"layout/signauth_no_active_authorities_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_no_active_authorities_item is invalid. Received: " + tag); 
          return new SignauthNoActiveAuthoritiesItemBindingImpl(component, view);
        case 6:
          if (!"layout/signauth_header_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_header_item is invalid. Received: " + tag); 
          return new SignauthHeaderItemBindingImpl(component, view);
        case 5:
          if (!"layout/signauth_authority_switcher_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_authority_switcher_item is invalid. Received: " + tag); 
          return new SignauthAuthoritySwitcherItemBindingImpl(component, view);
        case 4:
          if (!"layout/signauth_authority_subject_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_authority_subject_item is invalid. Received: " + tag); 
          return new SignauthAuthoritySubjectItemBindingImpl(component, view);
        case 3:
          if (!"layout/signauth_authority_period_item_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_authority_period_item is invalid. Received: " + tag); 
          return new SignauthAuthorityPeriodItemBindingImpl(component, view);
        case 2:
          if (!"layout/signauth_authority_list_item_contractor_0".equals(tag))
            throw new IllegalArgumentException("The tag for signauth_authority_list_item_contractor is invalid. Received: " + tag); 
          return new SignauthAuthorityListItemContractorBindingImpl(component, view);
        // Case 1 leaves the switch instead of returning, so its tag check and construction are the
        // statements that follow the switch.
        case 1:
          break;
      }  
      // Reached only for internal number 1, since every other case either returns or throws inside
      // the switch.
      if (!"layout/signauth_active_authorities_header_item_0".equals(tag))
        throw new IllegalArgumentException("The tag for signauth_active_authorities_header_item is invalid. Received: " + tag); 
      return new SignauthActiveAuthoritiesHeaderItemBindingImpl(component, view);
    } 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, before the map is consulted.
    if (tag == null)
      return 0;
    // The map holds one entry per tag string, so any tag it does not contain gives null here.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; 0 stands for "no layout", matching what
    // INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id.
    return (layoutId != null) ? layoutId.intValue() : 0;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and for length 0 first keeps views[0] from being read on an empty array.
    // This overload never builds a binding: it throws only for one of this module's layouts whose
    // first view has no tag, and otherwise returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  
  public static class InnerBrLookup {
    /**
     * Indexed by integer id with names as values; SparseArray keeps its keys sorted, so the order
     * of the puts below does not affect lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);
    
    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
    
    private InnerBrLookup() {}
  }
  
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, each mapped to its layout resource
     * id, one entry per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);
    
    static {
      sKeys.put("layout/signauth_active_authorities_header_item_0", Integer.valueOf(R.layout.signauth_active_authorities_header_item));
      sKeys.put("layout/signauth_authority_list_item_contractor_0", Integer.valueOf(R.layout.signauth_authority_list_item_contractor));
      sKeys.put("layout/signauth_authority_list_item_profile_0", Integer.valueOf(R.layout.signauth_authority_list_item_profile));
      sKeys.put("layout/signauth_authority_period_item_0", Integer.valueOf(R.layout.signauth_authority_period_item));
      sKeys.put("layout/signauth_authority_subject_item_0", Integer.valueOf(R.layout.signauth_authority_subject_item));
      sKeys.put("layout/signauth_authority_switcher_item_0", Integer.valueOf(R.layout.signauth_authority_switcher_item));
      sKeys.put("layout/signauth_header_item_0", Integer.valueOf(R.layout.signauth_header_item));
      sKeys.put("layout/signauth_no_active_authorities_item_0", Integer.valueOf(R.layout.signauth_no_active_authorities_item));
      sKeys.put("layout/signauth_outdated_authorities_header_item_0", Integer.valueOf(R.layout.signauth_outdated_authorities_header_item));
    }
    
    private InnerLayoutIdLookup() {}
  }
}
