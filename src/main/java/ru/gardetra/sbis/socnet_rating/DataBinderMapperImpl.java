/*
 * Maps this module's six layouts between resource ids, root-view tags and binding objects, under
 * the androidx data binding DataBinderMapper contract. A static SparseIntArray turns each R.layout
 * id into a local code from 1 to 6. getDataBinder switches on that code and checks the root view's
 * tag against the expected "layout/<name>_0" string before picking a binding class. getLayoutId
 * goes the other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. collectDependencies lists the
 * mappers of other modules, which the data binding library consults alongside this one for layouts
 * this class does not know.
 */
package ru.gardetra.sbis.socnet_rating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingActionBlockRatingEstimationHeaderLayoutBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingActionBlockRatingLineLayoutBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingFragmentActionBlockBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemFooterBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemPersonBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemSubheaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_SOCNETRATINGACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT = 1;

  private static final int LAYOUT_SOCNETRATINGACTIONBLOCKRATINGLINELAYOUT = 2;

  private static final int LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK = 3;

  private static final int LAYOUT_SOCNETRATINGLISTITEMFOOTER = 4;

  private static final int LAYOUT_SOCNETRATINGLISTITEMPERSON = 5;

  private static final int LAYOUT_SOCNETRATINGLISTITEMSUBHEADER = 6;

  /**
   * Keys are R.layout ids and values are the local codes above. The capacity of 6 matches the six
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_action_block_rating_estimation_header_layout, LAYOUT_SOCNETRATINGACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_action_block_rating_line_layout, LAYOUT_SOCNETRATINGACTIONBLOCKRATINGLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_fragment_action_block, LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_footer, LAYOUT_SOCNETRATINGLISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_person, LAYOUT_SOCNETRATINGLISTITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_subheader, LAYOUT_SOCNETRATINGLISTITEMSUBHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below, so the list is filled without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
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
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.socnet_rating_list_item_footer yields 4 and reaches the footer case. A
    // layout id from another module is absent and yields 0, which skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the root view is reported as a RuntimeException, not as a null result, even
      // though the layout id matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the "_0" tag of its layout. Any other tag for a known layout
        // throws IllegalArgumentException with the received value, so a new layout variant needs
        // its own branch here. A new layout also needs matching entries in
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_SOCNETRATINGACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT: {
          if ("layout/socnet_rating_action_block_rating_estimation_header_layout_0".equals(tag)) {
            return new SocnetRatingActionBlockRatingEstimationHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_action_block_rating_estimation_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGACTIONBLOCKRATINGLINELAYOUT: {
          if ("layout/socnet_rating_action_block_rating_line_layout_0".equals(tag)) {
            return new SocnetRatingActionBlockRatingLineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_action_block_rating_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK: {
          if ("layout/socnet_rating_fragment_action_block_0".equals(tag)) {
            return new SocnetRatingFragmentActionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_fragment_action_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGLISTITEMFOOTER: {
          if ("layout/socnet_rating_list_item_footer_0".equals(tag)) {
            return new SocnetRatingListItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGLISTITEMPERSON: {
          if ("layout/socnet_rating_list_item_person_0".equals(tag)) {
            return new SocnetRatingListItemPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_person is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGLISTITEMSUBHEADER: {
          if ("layout/socnet_rating_list_item_subheader_0".equals(tag)) {
            return new SocnetRatingListItemSubheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_subheader is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not one of the six registered here. Known
    // layouts either return a binding or throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without querying the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0 instead of unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not registered in InnerBrLookup come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the six layouts has a case in this multi-view variant. After the tag check on the
    // first view it returns null for every input, but it still throws when the first view of a
    // known layout has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids 0 to 16 to their names, with 0 bound to "_all". The capacity of 17
   * matches the seventeen entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "ClickHandler");
      sKeys.put(3, "EstimationClickListener");
      sKeys.put(4, "EstimationVM");
      sKeys.put(5, "Listener");
      sKeys.put(6, "RatingDetailsSubheaderVM");
      sKeys.put(7, "RatingDetailsVM");
      sKeys.put(8, "RatingFooterVM");
      sKeys.put(9, "RatingVM");
      sKeys.put(10, "ViewModel");
      sKeys.put(0, "_all");
      sKeys.put(11, "actionClickHandler");
      sKeys.put(12, "clickHandler");
      sKeys.put(13, "stateProvider");
      sKeys.put(14, "uploadActionClickHandler");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewParams");
    }

    /**
     * The private constructor leaves only the static map in use.
     */
    private InnerBrLookup() {}
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that
   * getDataBinder compares against. Its values are R.layout ids, not the local codes 1 to 6.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/socnet_rating_action_block_rating_estimation_header_layout_0", R.layout.socnet_rating_action_block_rating_estimation_header_layout);
      sKeys.put("layout/socnet_rating_action_block_rating_line_layout_0", R.layout.socnet_rating_action_block_rating_line_layout);
      sKeys.put("layout/socnet_rating_fragment_action_block_0", R.layout.socnet_rating_fragment_action_block);
      sKeys.put("layout/socnet_rating_list_item_footer_0", R.layout.socnet_rating_list_item_footer);
      sKeys.put("layout/socnet_rating_list_item_person_0", R.layout.socnet_rating_list_item_person);
      sKeys.put("layout/socnet_rating_list_item_subheader_0", R.layout.socnet_rating_list_item_subheader);
    }

    /**
     * The private constructor leaves only the static map in use.
     */
    private InnerLayoutIdLookup() {}
  }
}
