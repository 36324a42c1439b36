/*
 * Turns layout resource ids and view tags into generated binding objects for the one layout this
 * module owns, forum_comment_list_fragment, and lists the mappers of other modules so their
 * layouts can be resolved too. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. Only a known number leads to the tag check and to a new
 * ForumCommentListFragmentBindingImpl. getLayoutId and convertBrIdToString go the other way, from
 * tag text to layout id and from a local variable index to its name, using the two static tables
 * at the end.
 */
package ru.gardetra.sbis.forum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.forum.databinding.ForumCommentListFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 has to
   * mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_FORUMCOMMENTLISTFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_comment_list_fragment, LAYOUT_FORUMCOMMENTLISTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, and each call builds fresh
    // instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_comment.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout id not put in the table, get returns 0, the test fails, and the method
    // returns null. Layouts that this mapper does not handle therefore pass through untouched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once a handled layout is found, a view without a tag is rejected with an exception rather
      // than null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORUMCOMMENTLISTFRAGMENT: {
          // The tag must be exactly this text. Any other tag on a view of this layout, even one
          // differing only in its suffix, throws instead of returning null.
          if ("layout/forum_comment_list_fragment_0".equals(tag)) {
            return new ForumCommentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_comment_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The keys are local indices 0 to 29, not BR values. For example, 2 gives
    // AnswerLoadMoreClickHandler, which BR numbers 4, and any key outside 0 to 29 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so this variant returns null for every input that gets past
    // the tag check. It throws only when the first view of a known layout has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "AnswerLoadMoreClickHandler");
      sKeys.put(3, "AnswerLoadMoreVM");
      sKeys.put(4, "ClickHandler");
      sKeys.put(5, "CommentAnchor");
      sKeys.put(6, "EmptyListMessageVM");
      sKeys.put(7, "EstimationClickListener");
      sKeys.put(8, "EstimationVM");
      sKeys.put(9, "Listener");
      sKeys.put(10, "LoadingBranchProvider");
      sKeys.put(11, "Presenter");
      sKeys.put(12, "RatingDetailsSubheaderVM");
      sKeys.put(13, "RatingDetailsVM");
      sKeys.put(14, "RatingFooterVM");
      sKeys.put(15, "RatingVM");
      sKeys.put(16, "ViewModel");
      sKeys.put(17, "actionClickHandler");
      sKeys.put(18, "actionClickListener");
      sKeys.put(19, "changingAccessRightType");
      sKeys.put(20, "clickHandler");
      sKeys.put(21, "currentAccessRightType");
      sKeys.put(22, "description");
      sKeys.put(23, "signatureClickListener");
      sKeys.put(24, "stateProvider");
      sKeys.put(25, "thisAccessRightType");
      sKeys.put(26, "title");
      sKeys.put(27, "uploadActionClickHandler");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the inverse of the INTERNAL_LAYOUT_ID_LOOKUP entry: the tag text checked in
      // getDataBinder maps back to the same layout id.
      sKeys.put("layout/forum_comment_list_fragment_0", R.layout.forum_comment_list_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
