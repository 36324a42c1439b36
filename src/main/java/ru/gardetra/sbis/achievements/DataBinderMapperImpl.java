/*
 * Resolves data-binding requests for this package's single mapped layout and supplies mapper
 * objects from other packages. getDataBinder translates an R.layout id into a small private code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds
 * AchievementNewsSectionCellBindingImpl when the tag equals
 * "layout/achievement_news_section_cell_0". getLayoutId does the reverse lookup, from a tag string
 * to a resource id, via InnerLayoutIdLookup. convertBrIdToString turns a numeric property id into
 * its name through InnerBrLookup, whose numbering is local to this class and differs from BR.
 */
package ru.gardetra.sbis.achievements;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.achievements.databinding.AchievementNewsSectionCellBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unmapped layout.
   */
  private static final int LAYOUT_ACHIEVEMENTNEWSSECTIONCELL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_news_section_cell, LAYOUT_ACHIEVEMENTNEWSSECTIONCELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered yields 0, so the method skips all checks and returns null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a mapped layout, a root view without a tag is rejected with an unchecked exception
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEMENTNEWSSECTIONCELL: {
          // The tag must match exactly; calling equals on the literal also handles a non-String
          // tag by returning false, which leads to the throw below.
          if ("layout/achievement_news_section_cell_0".equals(tag)) {
            return new AchievementNewsSectionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_news_section_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped layout ids; the switch has no default, so a mapped code without its own
    // case would also end up here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected. A missing tag still throws, but a tagged
      // request for the mapped layout produces no binding and falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so a caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here instead of being unboxed
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 19. The ids follow InnerBrLookup, so 17 gives
    // "viewModel" even though BR.viewModel is 200.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 40 equals the number of mappers added below. Each call builds new mapper instances
    // in this fixed order, with the androidx base adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(40);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds twenty entries keyed 0 to 19, numbered alphabetically within this subset alone, with
     * _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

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
      sKeys.put(19, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its resource id, mirroring the forward lookup in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/achievement_news_section_cell_0", R.layout.achievement_news_section_cell);
    }

    private InnerLayoutIdLookup() {}
  }
}
