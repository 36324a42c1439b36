/*
 * Resolves data-binding objects for this module's layouts. A layout resource id comes in,
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a local id from 1 to 40, and a switch checks the root
 * view's tag before it builds the matching binding implementation class. getLayoutId goes the
 * other way, from a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. Both
 * getDataBinder overloads return null for a layout id that the table does not hold. All tables are
 * filled once in static initializers, and the class has no instance fields, so every instance
 * behaves the same.
 */
package ru.gardetra.sbis.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsBannerLinkListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsBlockedListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsButtonPanelItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCaptionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCommentDividerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCommentHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRatingItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFilterCheckableListItemGroupBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFilterCheckableListItemPersonBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentInterviewDetailsBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsCardBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsListBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationExpandCollageItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonBlockDividerItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonCollageItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostCaptionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemCommentBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemVisibilityPaneBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemChannelBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemChannelHeaderBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemEmptyResultBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemLogicalAllBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemLogicalCategoryBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsTextItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallBannerListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallBlockedListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallZenListItemBindingImpl;

/**
 * Maps this module's layout resource ids and tag strings to binding classes, and binding variable
 * ids to their names. Each of the 40 layouts must appear in four places with the same name: a
 * LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and
 * InnerLayoutIdLookup. If one is left out, that layout silently gets no binding or no tag lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 40 with no gaps or repeats. 0 must stay unused, because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id it does not hold, and 0 is read as
   * "not this module's layout".
   */
  private static final int LAYOUT_NEWSATTACHMENTITEM = 1;

  /**
   * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in both switch statements. It must therefore stay a compile-time constant, because Java
   * rejects a non-final or computed value as a case label.
   */
  private static final int LAYOUT_NEWSBANNERLINKLISTITEM = 2;

  /**
   * The code only compares these numbers for equality and tests them with > 0, so their order
   * carries no meaning beyond being unique and positive.
   */
  private static final int LAYOUT_NEWSBLOCKEDLISTITEM = 3;

  private static final int LAYOUT_NEWSBUTTONPANELITEM = 4;

  /**
   * Ids 1 to 38 follow the alphabetical order of the constant names. A maintainer adding a layout
   * does not need to keep that order, because no code relies on it.
   */
  private static final int LAYOUT_NEWSCAPTIONITEM = 5;

  private static final int LAYOUT_NEWSCOMMENTDIVIDER = 6;

  private static final int LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP = 7;

  private static final int LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON = 8;

  private static final int LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS = 9;

  private static final int LAYOUT_NEWSFRAGMENTNEWSCARD = 10;

  private static final int LAYOUT_NEWSFRAGMENTNEWSLIST = 11;

  private static final int LAYOUT_NEWSHEADERITEM = 12;

  private static final int LAYOUT_NEWSINTERVIEWITEM = 13;

  private static final int LAYOUT_NEWSINVITATIONACTIONITEM = 14;

  private static final int LAYOUT_NEWSINVITATIONACTIONSCONTAINER = 15;

  private static final int LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER = 16;

  private static final int LAYOUT_NEWSLISTITEM = 17;

  private static final int LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM = 18;

  private static final int LAYOUT_NEWSMOTIVATIONHEADERITEM = 19;

  private static final int LAYOUT_NEWSMOTIVATIONLISTITEM = 20;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM = 21;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM = 22;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONITEM = 23;

  private static final int LAYOUT_NEWSOPENOUTSIDEITEM = 24;

  private static final int LAYOUT_NEWSREPOSTCAPTIONITEM = 25;

  private static final int LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER = 26;

  private static final int LAYOUT_NEWSREPOSTITEM = 27;

  private static final int LAYOUT_NEWSREPOSTITEMCOMMENT = 28;

  private static final int LAYOUT_NEWSREPOSTITEMVISIBILITYPANE = 29;

  private static final int LAYOUT_NEWSROOTFILTERITEMCHANNEL = 30;

  private static final int LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER = 31;

  private static final int LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT = 32;

  private static final int LAYOUT_NEWSROOTFILTERITEMLOGICALALL = 33;

  private static final int LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY = 34;

  private static final int LAYOUT_NEWSTEXTITEM = 35;

  private static final int LAYOUT_NEWSWALLBANNERLISTITEM = 36;

  private static final int LAYOUT_NEWSWALLBLOCKEDLISTITEM = 37;

  private static final int LAYOUT_NEWSWALLZENLISTITEM = 38;

  /**
   * Ids 39 and 40 break the alphabetical run and sit after 38 rather than beside their neighbours
   * by name. Matching is by value only, so a new layout can take 41 in the same way without any
   * renumbering.
   */
  private static final int LAYOUT_NEWSCOMMENTHEADERITEM = 39;

  /**
   * This is the highest local id. A layout given 41 needs an entry in the table and a case in the
   * single-view switch. Without the case, getDataBinder passes the > 0 test, finds no matching
   * case, and returns null.
   */
  private static final int LAYOUT_NEWSRATINGITEM = 40;

  /**
   * Holds resource id to local id, one entry per constant above. The 40 is only the starting
   * capacity; putting more entries still works, it just grows the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // The keys are R.layout values from this module's R class, read when this class is first
    // initialized. SparseIntArray keeps its keys sorted and looks them up by binary search, so the
    // order of the put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_attachment_item, LAYOUT_NEWSATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_banner_link_list_item, LAYOUT_NEWSBANNERLINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_blocked_list_item, LAYOUT_NEWSBLOCKEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_button_panel_item, LAYOUT_NEWSBUTTONPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_caption_item, LAYOUT_NEWSCAPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_comment_divider, LAYOUT_NEWSCOMMENTDIVIDER);
    // The entries for local ids 39 and 40 are put between 6 and 7. Only the pairing of key and
    // value matters, so where they are placed here changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_comment_header_item, LAYOUT_NEWSCOMMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_rating_item, LAYOUT_NEWSRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_group, LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_person, LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_interview_details, LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_news_card, LAYOUT_NEWSFRAGMENTNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_news_list, LAYOUT_NEWSFRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_header_item, LAYOUT_NEWSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_interview_item, LAYOUT_NEWSINTERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_invitation_action_item, LAYOUT_NEWSINVITATIONACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_invitation_actions_container, LAYOUT_NEWSINVITATIONACTIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_list_common_content_container, LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_expand_collage_item, LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_header_item, LAYOUT_NEWSMOTIVATIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_list_item, LAYOUT_NEWSMOTIVATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_block_divider_item, LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_collage_item, LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_item, LAYOUT_NEWSMOTIVATIONPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_open_outside_item, LAYOUT_NEWSOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_caption_item, LAYOUT_NEWSREPOSTCAPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container, LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item, LAYOUT_NEWSREPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item_comment, LAYOUT_NEWSREPOSTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item_visibility_pane, LAYOUT_NEWSREPOSTITEMVISIBILITYPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel, LAYOUT_NEWSROOTFILTERITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel_header, LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_empty_result, LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all, LAYOUT_NEWSROOTFILTERITEMLOGICALALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_category, LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_text_item, LAYOUT_NEWSTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_banner_list_item, LAYOUT_NEWSWALLBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_blocked_list_item, LAYOUT_NEWSWALLBLOCKEDLISTITEM);
    // SparseIntArray.put replaces the value of a key that already exists. If two lines held the
    // same resource id, only the later local id would be reachable, and the earlier layout would
    // get 0's behaviour of returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_zen_list_item, LAYOUT_NEWSWALLZENLISTITEM);
  }

  /**
   * Each call builds a new list and new mapper instances, so callers never share the returned
   * objects. The methods of this class never consult these mappers; their lookups see only this
   * class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 29 equals the number of add calls below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The androidx base-adapters mapper comes first, and the module mappers follow in package-name
    // order. Every element is a freshly constructed DataBinderMapperImpl from its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_comment.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * The call passes straight to InnerBrLookup with no range check. An unknown id is therefore
   * handled entirely by SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id outside 0 to 70 yields
    // null rather than an exception. For example, 66 gives "title", 0 gives "_all" and 71 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The three container layouts are also handled here: the single view is wrapped in an array. A
   * caller with one root view can therefore use this overload for every layout of the module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Turns the resource id into the local 1..40 id. A resource id not held here gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the test fails, the view is never read. A layout from another module therefore returns
    // null even if its view has no tag, instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag comes from the view that the caller passes in. For the container layouts, the same
      // view is later wrapped into a one-element array.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check runs before any case is chosen. An untagged view throws this plain
        // RuntimeException for every layout of this module, not IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 40 has a case. Each case accepts exactly one tag string, the same
      // key stored for that layout in InnerLayoutIdLookup. Any other tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        // Example: R.layout.news_attachment_item maps to 1 and arrives at this case. The tag
        // "layout/news_attachment_item_0" returns a NewsAttachmentItemBindingImpl. The tag
        // "layout/news_text_item_0" on the same view throws, even though it names another layout
        // of this module.
        case  LAYOUT_NEWSATTACHMENTITEM: {
          // equals is called on the string literal, so a tag that is not a String never matches. A
          // String tag must match exactly, including letter case and the trailing _0.
          if("layout/news_attachment_item_0".equals(tag)) {
            return new NewsAttachmentItemBindingImpl(bindingComponent, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag that is
          // not a String shows up through its toString.
          throw new IllegalArgumentException("The tag for news_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBANNERLINKLISTITEM: {
          if("layout/news_banner_link_list_item_0".equals(tag)) {
            return new NewsBannerLinkListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_banner_link_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBLOCKEDLISTITEM: {
          if("layout/news_blocked_list_item_0".equals(tag)) {
            return new NewsBlockedListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_blocked_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBUTTONPANELITEM: {
          if("layout/news_button_panel_item_0".equals(tag)) {
            return new NewsButtonPanelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_button_panel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCAPTIONITEM: {
          if("layout/news_caption_item_0".equals(tag)) {
            return new NewsCaptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_caption_item is invalid. Received: " + tag);
        }
        // Every case body ends in either a return or a throw. No case falls through into the next
        // one, even though none of them uses break.
        case  LAYOUT_NEWSCOMMENTDIVIDER: {
          if("layout/news_comment_divider_0".equals(tag)) {
            return new NewsCommentDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_divider is invalid. Received: " + tag);
        }
        // The cases for local ids 39 and 40 sit here, between ids 6 and 7. The order of cases in a
        // switch does not affect which case runs.
        case  LAYOUT_NEWSCOMMENTHEADERITEM: {
          if("layout/news_comment_header_item_0".equals(tag)) {
            return new NewsCommentHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSRATINGITEM: {
          if("layout/news_rating_item_0".equals(tag)) {
            return new NewsRatingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP: {
          if("layout/news_filter_checkable_list_item_group_0".equals(tag)) {
            return new NewsFilterCheckableListItemGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_filter_checkable_list_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON: {
          if("layout/news_filter_checkable_list_item_person_0".equals(tag)) {
            return new NewsFilterCheckableListItemPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_filter_checkable_list_item_person is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS: {
          if("layout/news_fragment_interview_details_0".equals(tag)) {
            return new NewsFragmentInterviewDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_interview_details is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSCARD: {
          if("layout/news_fragment_news_card_0".equals(tag)) {
            return new NewsFragmentNewsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSLIST: {
          if("layout/news_fragment_news_list_0".equals(tag)) {
            return new NewsFragmentNewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSHEADERITEM: {
          if("layout/news_header_item_0".equals(tag)) {
            return new NewsHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINTERVIEWITEM: {
          if("layout/news_interview_item_0".equals(tag)) {
            return new NewsInterviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_interview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINVITATIONACTIONITEM: {
          if("layout/news_invitation_action_item_0".equals(tag)) {
            return new NewsInvitationActionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_invitation_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINVITATIONACTIONSCONTAINER: {
          if("layout/news_invitation_actions_container_0".equals(tag)) {
            // This binding class is constructed with a View[] rather than a single View, so the
            // lone root view is wrapped in a one-element array. The array overload of
            // getDataBinder builds the same class from a caller-supplied array.
            return new NewsInvitationActionsContainerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_invitation_actions_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER: {
          if("layout/news_list_common_content_container_0".equals(tag)) {
            // This is the same wrapping as for the invitation actions container. The binding
            // always receives an array, even when only one root view exists.
            return new NewsListCommonContentContainerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_list_common_content_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM: {
          if("layout/news_motivation_expand_collage_item_0".equals(tag)) {
            return new NewsMotivationExpandCollageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_expand_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONHEADERITEM: {
          if("layout/news_motivation_header_item_0".equals(tag)) {
            return new NewsMotivationHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONLISTITEM: {
          if("layout/news_motivation_list_item_0".equals(tag)) {
            return new NewsMotivationListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM: {
          if("layout/news_motivation_person_block_divider_item_0".equals(tag)) {
            return new NewsMotivationPersonBlockDividerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_block_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM: {
          if("layout/news_motivation_person_collage_item_0".equals(tag)) {
            return new NewsMotivationPersonCollageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONITEM: {
          if("layout/news_motivation_person_item_0".equals(tag)) {
            return new NewsMotivationPersonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSOPENOUTSIDEITEM: {
          if("layout/news_open_outside_item_0".equals(tag)) {
            return new NewsOpenOutsideItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_open_outside_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTCAPTIONITEM: {
          if("layout/news_repost_caption_item_0".equals(tag)) {
            return new NewsRepostCaptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_caption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER: {
          if("layout/news_repost_comment_news_list_container_0".equals(tag)) {
            // This is the third layout whose binding is built from a View[]. Any new layout built
            // this way also needs a case in the array overload, or calls through that overload
            // return null for it.
            return new NewsRepostCommentNewsListContainerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_repost_comment_news_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEM: {
          if("layout/news_repost_item_0".equals(tag)) {
            return new NewsRepostItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEMCOMMENT: {
          if("layout/news_repost_item_comment_0".equals(tag)) {
            return new NewsRepostItemCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEMVISIBILITYPANE: {
          if("layout/news_repost_item_visibility_pane_0".equals(tag)) {
            return new NewsRepostItemVisibilityPaneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item_visibility_pane is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMCHANNEL: {
          if("layout/news_root_filter_item_channel_0".equals(tag)) {
            return new NewsRootFilterItemChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER: {
          if("layout/news_root_filter_item_channel_header_0".equals(tag)) {
            return new NewsRootFilterItemChannelHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_channel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT: {
          if("layout/news_root_filter_item_empty_result_0".equals(tag)) {
            return new NewsRootFilterItemEmptyResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_empty_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMLOGICALALL: {
          if("layout/news_root_filter_item_logical_all_0".equals(tag)) {
            return new NewsRootFilterItemLogicalAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_logical_all is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY: {
          if("layout/news_root_filter_item_logical_category_0".equals(tag)) {
            return new NewsRootFilterItemLogicalCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_logical_category is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEXTITEM: {
          // Full round trip: getLayoutId("layout/news_text_item_0") returns
          // R.layout.news_text_item, the table maps that to 35, and this case accepts the same
          // string as the tag.
          if("layout/news_text_item_0".equals(tag)) {
            return new NewsTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWALLBANNERLISTITEM: {
          if("layout/news_wall_banner_list_item_0".equals(tag)) {
            return new NewsWallBannerListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWALLBLOCKEDLISTITEM: {
          if("layout/news_wall_blocked_list_item_0".equals(tag)) {
            return new NewsWallBlockedListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_blocked_list_item is invalid. Received: " + tag);
        }
        // This is the last case, and the switch has no default branch. A local id with no case
        // leaves the switch and reaches the final return null.
        case  LAYOUT_NEWSWALLZENLISTITEM: {
          if("layout/news_wall_zen_list_item_0".equals(tag)) {
            return new NewsWallZenListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_zen_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not one of this module's. Because the switch covers all 40
    // ids, a known id never gets here; it either returns a binding or throws.
    return null;
  }

  /**
   * The result is the Android resource id, not the local 1 to 40 id. It can be passed straight
   * back as layoutId to either getDataBinder overload.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Both a null tag and an unknown string give 0. Callers cannot tell these two cases apart
      // from the result.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer straight to int would throw NullPointerException for an unknown tag.
    // That is why the null test comes before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the three container layouts can produce a binding through this overload. Every other
   * layout gives null here, even one that works through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is needed in that case.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same conversion from resource id to local id as in the single-view overload, and
    // 0 again means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is read. Tags on the other views in the array are never
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view throws for any of the 40 layouts,
        // including the 37 that have no case below and would otherwise have returned null.
        throw new RuntimeException("view must have a tag");
      }
      // Only the three container layouts have cases here. Any other local id passes the tag check
      // and then falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSINVITATIONACTIONSCONTAINER: {
          if("layout/news_invitation_actions_container_0".equals(tag)) {
            // The caller's array is passed to the binding as it is, so the binding receives every
            // root view in the caller's order.
            return new NewsInvitationActionsContainerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for news_invitation_actions_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER: {
          if("layout/news_list_common_content_container_0".equals(tag)) {
            return new NewsListCommonContentContainerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for news_list_common_content_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER: {
          if("layout/news_repost_comment_news_list_container_0".equals(tag)) {
            return new NewsRepostCommentNewsListContainerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for news_repost_comment_news_list_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id from another module, or for one of this module's layouts that has no
    // case above.
    return null;
  }

  /**
   * Holds each tag string mapped to its R.layout id. Its keys must match the literals that
   * getDataBinder compares against, so changing one string means changing the other as well.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(40) rounds its table up to 64 buckets. With the default 0.75 load factor, the resize
     * threshold is 48, so all 40 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" followed by the layout name and "_0". The value is the resource id,
      // which getDataBinder then turns into a local id through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/news_attachment_item_0", ru.gardetra.sbis.news.R.layout.news_attachment_item);
      sKeys.put("layout/news_banner_link_list_item_0", ru.gardetra.sbis.news.R.layout.news_banner_link_list_item);
      sKeys.put("layout/news_blocked_list_item_0", ru.gardetra.sbis.news.R.layout.news_blocked_list_item);
      sKeys.put("layout/news_button_panel_item_0", ru.gardetra.sbis.news.R.layout.news_button_panel_item);
      sKeys.put("layout/news_caption_item_0", ru.gardetra.sbis.news.R.layout.news_caption_item);
      sKeys.put("layout/news_comment_divider_0", ru.gardetra.sbis.news.R.layout.news_comment_divider);
      sKeys.put("layout/news_comment_header_item_0", ru.gardetra.sbis.news.R.layout.news_comment_header_item);
      sKeys.put("layout/news_rating_item_0", ru.gardetra.sbis.news.R.layout.news_rating_item);
      sKeys.put("layout/news_filter_checkable_list_item_group_0", ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_group);
      sKeys.put("layout/news_filter_checkable_list_item_person_0", ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_person);
      sKeys.put("layout/news_fragment_interview_details_0", ru.gardetra.sbis.news.R.layout.news_fragment_interview_details);
      sKeys.put("layout/news_fragment_news_card_0", ru.gardetra.sbis.news.R.layout.news_fragment_news_card);
      sKeys.put("layout/news_fragment_news_list_0", ru.gardetra.sbis.news.R.layout.news_fragment_news_list);
      sKeys.put("layout/news_header_item_0", ru.gardetra.sbis.news.R.layout.news_header_item);
      sKeys.put("layout/news_interview_item_0", ru.gardetra.sbis.news.R.layout.news_interview_item);
      sKeys.put("layout/news_invitation_action_item_0", ru.gardetra.sbis.news.R.layout.news_invitation_action_item);
      sKeys.put("layout/news_invitation_actions_container_0", ru.gardetra.sbis.news.R.layout.news_invitation_actions_container);
      sKeys.put("layout/news_list_common_content_container_0", ru.gardetra.sbis.news.R.layout.news_list_common_content_container);
      sKeys.put("layout/news_list_item_0", ru.gardetra.sbis.news.R.layout.news_list_item);
      sKeys.put("layout/news_motivation_expand_collage_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_expand_collage_item);
      sKeys.put("layout/news_motivation_header_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_header_item);
      sKeys.put("layout/news_motivation_list_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_list_item);
      sKeys.put("layout/news_motivation_person_block_divider_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_block_divider_item);
      sKeys.put("layout/news_motivation_person_collage_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_collage_item);
      sKeys.put("layout/news_motivation_person_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_item);
      sKeys.put("layout/news_open_outside_item_0", ru.gardetra.sbis.news.R.layout.news_open_outside_item);
      sKeys.put("layout/news_repost_caption_item_0", ru.gardetra.sbis.news.R.layout.news_repost_caption_item);
      sKeys.put("layout/news_repost_comment_news_list_container_0", ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container);
      sKeys.put("layout/news_repost_item_0", ru.gardetra.sbis.news.R.layout.news_repost_item);
      sKeys.put("layout/news_repost_item_comment_0", ru.gardetra.sbis.news.R.layout.news_repost_item_comment);
      sKeys.put("layout/news_repost_item_visibility_pane_0", ru.gardetra.sbis.news.R.layout.news_repost_item_visibility_pane);
      sKeys.put("layout/news_root_filter_item_channel_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel);
      sKeys.put("layout/news_root_filter_item_channel_header_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel_header);
      sKeys.put("layout/news_root_filter_item_empty_result_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_empty_result);
      sKeys.put("layout/news_root_filter_item_logical_all_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all);
      sKeys.put("layout/news_root_filter_item_logical_category_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_category);
      sKeys.put("layout/news_text_item_0", ru.gardetra.sbis.news.R.layout.news_text_item);
      sKeys.put("layout/news_wall_banner_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_banner_list_item);
      sKeys.put("layout/news_wall_blocked_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_blocked_list_item);
      // HashMap.put replaces the value of a repeated key. A tag string listed twice would map to
      // whichever put runs last.
      sKeys.put("layout/news_wall_zen_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_zen_list_item);
    }

    /**
     * The private constructor blocks instances; the class only holds the static map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds binding variable ids mapped to their names. convertBrIdToString reads it, and the id
   * itself is the only lookup key.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 71 equals the number of entries below, ids 0 to 70, so the backing arrays do
     * not grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // The names are in ASCII order: 1 to 56 hold the capitalized names and 57 to 70 the
      // lowercase ones, while "_all" holds 0. Lookups depend only on the id, not on this ordering.
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "AnswerLoadMoreClickHandler");
      sKeys.put(3, "AnswerLoadMoreVM");
      sKeys.put(4, "BannerLinkListVM");
      sKeys.put(5, "ButtonPanelClickHandler");
      sKeys.put(6, "ChannelFilterListVM");
      sKeys.put(7, "ChannelHeaderVM");
      sKeys.put(8, "ChannelItemClickHandler");
      // "ClickHandler" here and "clickHandler" at 60 are separate entries. Names are
      // case-sensitive, so each one keeps its own id.
      sKeys.put(9, "ClickHandler");
      sKeys.put(10, "CommentAnchor");
      sKeys.put(11, "EmptyListMessageVM");
      sKeys.put(12, "EmptySearchResultVM");
      sKeys.put(13, "EstimationClickListener");
      sKeys.put(14, "EstimationVM");
      sKeys.put(15, "GroupItemClickHandler");
      sKeys.put(16, "InvitationData");
      sKeys.put(17, "ItemActionHandler");
      sKeys.put(18, "ItemClickHandler");
      sKeys.put(19, "ListVM");
      sKeys.put(20, "Listener");
      sKeys.put(21, "LoadingBranchProvider");
      sKeys.put(22, "LogicalFilterAllVM");
      sKeys.put(23, "LogicalFilterCategoryVM");
      sKeys.put(24, "LogicalFilterListener");
      sKeys.put(25, "MotivationListVM");
      sKeys.put(26, "NewsAttachmentVM");
      sKeys.put(27, "NewsBaseTextVM");
      sKeys.put(28, "NewsButtonPanelVM");
      sKeys.put(29, "NewsCaptionVM");
      sKeys.put(30, "NewsGroupChannelListVM");
      sKeys.put(31, "NewsHeaderVM");
      sKeys.put(32, "NewsInterviewVM");
      sKeys.put(33, "NewsInvitationActionListener");
      sKeys.put(34, "NewsInvitationActionVM");
      sKeys.put(35, "NewsListVM");
      sKeys.put(36, "NewsOpenOutsideVM");
      sKeys.put(37, "NewsPersonChannelListVM");
      sKeys.put(38, "NewsRepostCaptionCommentVM");
      sKeys.put(39, "NewsRepostCaptionVM");
      sKeys.put(40, "NewsRepostVM");
      sKeys.put(41, "OpenOutsideClickHandler");
      sKeys.put(42, "OpenRepostNewsClickHandler");
      sKeys.put(43, "PersonItemClickHandler");
      sKeys.put(44, "Presenter");
      sKeys.put(45, "RatingDetailsSubheaderVM");
      sKeys.put(46, "RatingDetailsVM");
      sKeys.put(47, "RatingFooterVM");
      sKeys.put(48, "RatingVM");
      sKeys.put(49, "RepostComment");
      sKeys.put(50, "RepostDividerColor");
      // "ViewModel" and "viewModel" at 68 are also distinct names with separate ids. A lookup by
      // id never confuses them.
      sKeys.put(51, "ViewModel");
      sKeys.put(52, "VisibilityClickHandler");
      sKeys.put(53, "VisibilityVM");
      sKeys.put(54, "VotingActionListener");
      sKeys.put(55, "WallNewsBannerVM");
      sKeys.put(56, "WallNewsZenVM");
      // "_all" is put out of sequence at key 0. SparseArray keeps its keys sorted, so this
      // insertion lands at the front and has no effect on any other lookup.
      sKeys.put(0, "_all");
      sKeys.put(57, "actionClickHandler");
      sKeys.put(58, "actionClickListener");
      sKeys.put(59, "changingAccessRightType");
      sKeys.put(60, "clickHandler");
      sKeys.put(61, "currentAccessRightType");
      sKeys.put(62, "description");
      sKeys.put(63, "signatureClickListener");
      sKeys.put(64, "stateProvider");
      sKeys.put(65, "thisAccessRightType");
      sKeys.put(66, "title");
      sKeys.put(67, "uploadActionClickHandler");
      sKeys.put(68, "viewModel");
      sKeys.put(69, "viewParams");
      // This is the highest id. convertBrIdToString returns null for 71 and above, and for
      // negative ids.
      sKeys.put(70, "vm");
    }

    /**
     * As in InnerLayoutIdLookup, the private constructor leaves this class as a holder for its
     * static table only.
     */
    private InnerBrLookup() {}
  }
}
