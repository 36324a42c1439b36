/*
 * Turns layout ids and tags into binding objects for four comment-list layouts and lists nineteen
 * other mappers through collectDependencies. getDataBinder converts an app-wide layout id to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag names the same
 * layout with a _0 suffix, and constructs the matching binding; unknown layouts yield null.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString turns a
 * local id back into a variable name from its own table.
 */
package ru.gardetra.sbis.socnet_comment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentAnswerHeaderItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentAnswerItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentListEmptyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, leaving 0
   * to mean "not one of these four layouts".
   */
  private static final int LAYOUT_SOCNETCOMMENTANSWERHEADERITEM = 1;

  private static final int LAYOUT_SOCNETCOMMENTANSWERITEM = 2;

  private static final int LAYOUT_SOCNETCOMMENTITEM = 3;

  private static final int LAYOUT_SOCNETCOMMENTLISTEMPTY = 4;

  /**
   * Capacity 4 matches the four entries put in the static block; nothing writes to it after class
   * initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_comment_answer_header_item, LAYOUT_SOCNETCOMMENTANSWERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_comment_answer_item, LAYOUT_SOCNETCOMMENTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_comment_item, LAYOUT_SOCNETCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_comment_list_empty, LAYOUT_SOCNETCOMMENTLISTEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below; each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.socnet_comment_item maps to 3 and reaches the third case; an unregistered
    // layout id gives 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the expected layout tag: a missing tag throws
      // RuntimeException, a different tag throws IllegalArgumentException naming the value
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOCNETCOMMENTANSWERHEADERITEM: {
          if ("layout/socnet_comment_answer_header_item_0".equals(tag)) {
            return new SocnetCommentAnswerHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_answer_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTANSWERITEM: {
          if ("layout/socnet_comment_answer_item_0".equals(tag)) {
            return new SocnetCommentAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTITEM: {
          if ("layout/socnet_comment_item_0".equals(tag)) {
            return new SocnetCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTLISTEMPTY: {
          if ("layout/socnet_comment_list_empty_0".equals(tag)) {
            return new SocnetCommentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the four registered here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag; 0 is never a valid Android resource id, so
    // it cannot be mistaken for a real layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 28, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked.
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

  /**
   * Local id to variable-name table with keys 0 to 28 and no gaps; capacity 29 matches the entry
   * count.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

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
      sKeys.put(11, "RatingDetailsSubheaderVM");
      sKeys.put(12, "RatingDetailsVM");
      sKeys.put(13, "RatingFooterVM");
      sKeys.put(14, "RatingVM");
      sKeys.put(15, "ViewModel");
      sKeys.put(16, "actionClickHandler");
      sKeys.put(17, "actionClickListener");
      sKeys.put(18, "changingAccessRightType");
      sKeys.put(19, "clickHandler");
      sKeys.put(20, "currentAccessRightType");
      sKeys.put(21, "description");
      sKeys.put(22, "signatureClickListener");
      sKeys.put(23, "stateProvider");
      sKeys.put(24, "thisAccessRightType");
      sKeys.put(25, "title");
      sKeys.put(26, "uploadActionClickHandler");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each expected tag string to its layout
   * resource id for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/socnet_comment_answer_header_item_0", R.layout.socnet_comment_answer_header_item);
      sKeys.put("layout/socnet_comment_answer_item_0", R.layout.socnet_comment_answer_item);
      sKeys.put("layout/socnet_comment_item_0", R.layout.socnet_comment_item);
      sKeys.put("layout/socnet_comment_list_empty_0", R.layout.socnet_comment_list_empty);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
