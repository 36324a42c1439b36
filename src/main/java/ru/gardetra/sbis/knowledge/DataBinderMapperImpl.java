/*
 * Maps the knowledge module's Android layout resources to their ViewDataBinding classes for the
 * AndroidX data binding runtime. getDataBinder takes a layout resource id and turns it into a
 * small local index from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * index, checks that the root view's tag matches the expected "layout/<name>_0" string, and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. All tables are static and filled once when the class loads, so every
 * instance shares them, and a null or 0 result means this mapper has no entry for the input.
 */
package ru.gardetra.sbis.knowledge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleAttachmentBriefListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleCarouselListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleCarouselSectionItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleContentsItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleDescriptionListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleHostFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleListFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleMediaListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleNestedLoadMoreButtonBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleNestedLoadMoreHolderItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleRichtextListBodyItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleRichtextListFooterItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleRichtextListHeaderItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleRichtextListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleSnippetFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleSnippetSearchHeaderListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleSnippetSearchItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTableListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleWidgetDescriptionListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleWidgetFrameListBodyItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleWidgetFrameListFooterItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleWidgetFrameListHeaderItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleWidgetFrameListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseDescriptionListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFastAccessEmptyItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFastAccessFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFastAccessSectionHeaderFavouriteBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFastAccessSectionHeaderLastBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFolderFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseListFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseWidgetDescriptionListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeCarouselListAllButtonItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeCarouselListItemBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeHostFragmentBindingImpl;
import ru.gardetra.sbis.knowledge.databinding.KnowledgeSingleArticleHostFragmentBindingImpl;

/**
 * Local layout indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
 * only mean the resource id does not belong to this module. Each index must be distinct and
 * nonzero. It must also appear in three places: the static put block, a case in getDataBinder, and
 * a tag entry in InnerLayoutIdLookup. If any of these is left out, that layout either falls
 * through to null or is rejected by the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes 1 to 37 run in the same order as the layout names, one per layout resource of this
   * module. Their values only need to be unique and positive; nothing outside this class reads
   * them.
   */
  private static final int LAYOUT_KNOWLEDGEARTICLEATTACHMENTBRIEFLISTITEM = 1;

  private static final int LAYOUT_KNOWLEDGEARTICLECAROUSELLISTITEM = 2;

  private static final int LAYOUT_KNOWLEDGEARTICLECAROUSELSECTIONITEM = 3;

  private static final int LAYOUT_KNOWLEDGEARTICLECONTENTSITEM = 4;

  private static final int LAYOUT_KNOWLEDGEARTICLEDESCRIPTIONLISTITEM = 5;

  private static final int LAYOUT_KNOWLEDGEARTICLEHOSTFRAGMENT = 6;

  private static final int LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT = 7;

  private static final int LAYOUT_KNOWLEDGEARTICLEMEDIALISTITEM = 8;

  private static final int LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREBUTTON = 9;

  private static final int LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREHOLDERITEM = 10;

  private static final int LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTBODYITEM = 11;

  private static final int LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTFOOTERITEM = 12;

  private static final int LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTHEADERITEM = 13;

  private static final int LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTITEM = 14;

  private static final int LAYOUT_KNOWLEDGEARTICLESNIPPETFRAGMENT = 15;

  private static final int LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHHEADERLISTITEM = 16;

  private static final int LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHITEM = 17;

  private static final int LAYOUT_KNOWLEDGEARTICLETABLELISTITEM = 18;

  private static final int LAYOUT_KNOWLEDGEARTICLETITLE = 19;

  private static final int LAYOUT_KNOWLEDGEARTICLEWIDGETDESCRIPTIONLISTITEM = 20;

  private static final int LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTBODYITEM = 21;

  private static final int LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTFOOTERITEM = 22;

  private static final int LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTHEADERITEM = 23;

  private static final int LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTITEM = 24;

  private static final int LAYOUT_KNOWLEDGEBASEDESCRIPTIONLISTITEM = 25;

  private static final int LAYOUT_KNOWLEDGEBASEFASTACCESSEMPTYITEM = 26;

  private static final int LAYOUT_KNOWLEDGEBASEFASTACCESSFRAGMENT = 27;

  private static final int LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERFAVOURITE = 28;

  private static final int LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERLAST = 29;

  private static final int LAYOUT_KNOWLEDGEBASEFOLDERFRAGMENT = 30;

  private static final int LAYOUT_KNOWLEDGEBASELISTFRAGMENT = 31;

  private static final int LAYOUT_KNOWLEDGEBASELISTITEM = 32;

  private static final int LAYOUT_KNOWLEDGEBASEWIDGETDESCRIPTIONLISTITEM = 33;

  private static final int LAYOUT_KNOWLEDGECAROUSELLISTALLBUTTONITEM = 34;

  private static final int LAYOUT_KNOWLEDGECAROUSELLISTITEM = 35;

  private static final int LAYOUT_KNOWLEDGEHOSTFRAGMENT = 36;

  /**
   * The highest index, 37, equals the number of layouts, and it matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_KNOWLEDGESINGLEARTICLEHOSTFRAGMENT = 37;

  /**
   * Translates an R.layout resource id into the local index above. The initial capacity of 37
   * matches the number of puts, so the array never grows. A lookup of an unknown id returns 0,
   * which getDataBinder treats as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // R.layout values are resource ids assigned at build time, so the local index is what keeps
    // the switch cases constant and compact. A layout is recognised here only if it has a put in
    // this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_attachment_brief_list_item, LAYOUT_KNOWLEDGEARTICLEATTACHMENTBRIEFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_carousel_list_item, LAYOUT_KNOWLEDGEARTICLECAROUSELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_carousel_section_item, LAYOUT_KNOWLEDGEARTICLECAROUSELSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_contents_item, LAYOUT_KNOWLEDGEARTICLECONTENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_description_list_item, LAYOUT_KNOWLEDGEARTICLEDESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_host_fragment, LAYOUT_KNOWLEDGEARTICLEHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_list_fragment, LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_media_list_item, LAYOUT_KNOWLEDGEARTICLEMEDIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_nested_load_more_button, LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_nested_load_more_holder_item, LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_richtext_list_body_item, LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTBODYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_richtext_list_footer_item, LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_richtext_list_header_item, LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_richtext_list_item, LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_snippet_fragment, LAYOUT_KNOWLEDGEARTICLESNIPPETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_snippet_search_header_list_item, LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_snippet_search_item, LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_table_list_item, LAYOUT_KNOWLEDGEARTICLETABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_title, LAYOUT_KNOWLEDGEARTICLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_widget_description_list_item, LAYOUT_KNOWLEDGEARTICLEWIDGETDESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_widget_frame_list_body_item, LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTBODYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_widget_frame_list_footer_item, LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_widget_frame_list_header_item, LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_widget_frame_list_item, LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_description_list_item, LAYOUT_KNOWLEDGEBASEDESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_fast_access_empty_item, LAYOUT_KNOWLEDGEBASEFASTACCESSEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_fast_access_fragment, LAYOUT_KNOWLEDGEBASEFASTACCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_fast_access_section_header_favourite, LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_fast_access_section_header_last, LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_folder_fragment, LAYOUT_KNOWLEDGEBASEFOLDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_list_fragment, LAYOUT_KNOWLEDGEBASELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_list_item, LAYOUT_KNOWLEDGEBASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_base_widget_description_list_item, LAYOUT_KNOWLEDGEBASEWIDGETDESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_carousel_list_all_button_item, LAYOUT_KNOWLEDGECAROUSELLISTALLBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_carousel_list_item, LAYOUT_KNOWLEDGECAROUSELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_host_fragment, LAYOUT_KNOWLEDGEHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_single_article_host_fragment, LAYOUT_KNOWLEDGESINGLEARTICLEHOSTFRAGMENT);
  }

  /**
   * Returns the binding mappers of modules this one depends on. A new list with new mapper
   * instances is built on every call, so callers can keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of add calls below, so the list never resizes while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The AndroidX base adapters mapper comes first, followed by one mapper per module of the
    // larger program, each created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. For example, 40 yields
   * "viewModel" and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 41 comes back
    // as null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts. It throws when the layout is known but the view's tag is missing or
   * does not name that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown resource ids map to 0, so they skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to be this module's, so views of other
    // modules' layouts are never asked for a tag here.
    if(localizedLayoutId > 0) {
      // The tag is the "layout/<name>_0" string that identifies which layout file the view was
      // inflated from. A view with no tag cannot be matched, so the code throws a RuntimeException
      // instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 37 has a case, and each case either returns a binding or throws, so
      // the switch has no default. An index without a case would fall through to the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_KNOWLEDGEARTICLEATTACHMENTBRIEFLISTITEM: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the exception below rather than a ClassCastException.
          if ("layout/knowledge_article_attachment_brief_list_item_0".equals(tag)) {
            // The binding's constructor receives the caller's DataBindingComponent unchanged,
            // together with the tagged root view.
            return new KnowledgeArticleAttachmentBriefListItemBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and includes the tag actually found, which lets
          // a mismatch between a layout resource and its tag be diagnosed from the log alone.
          throw new IllegalArgumentException("The tag for knowledge_article_attachment_brief_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLECAROUSELLISTITEM: {
          if ("layout/knowledge_article_carousel_list_item_0".equals(tag)) {
            return new KnowledgeArticleCarouselListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_carousel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLECAROUSELSECTIONITEM: {
          if ("layout/knowledge_article_carousel_section_item_0".equals(tag)) {
            return new KnowledgeArticleCarouselSectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_carousel_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLECONTENTSITEM: {
          if ("layout/knowledge_article_contents_item_0".equals(tag)) {
            return new KnowledgeArticleContentsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_contents_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEDESCRIPTIONLISTITEM: {
          if ("layout/knowledge_article_description_list_item_0".equals(tag)) {
            return new KnowledgeArticleDescriptionListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_description_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEHOSTFRAGMENT: {
          if ("layout/knowledge_article_host_fragment_0".equals(tag)) {
            return new KnowledgeArticleHostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT: {
          if ("layout/knowledge_article_list_fragment_0".equals(tag)) {
            return new KnowledgeArticleListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEMEDIALISTITEM: {
          if ("layout/knowledge_article_media_list_item_0".equals(tag)) {
            return new KnowledgeArticleMediaListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_media_list_item is invalid. Received: " + tag);
        }
        // The load-more button and the load-more holder item are separate layouts, each with its
        // own tag and binding class, even though their names are close.
        case  LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREBUTTON: {
          if ("layout/knowledge_article_nested_load_more_button_0".equals(tag)) {
            return new KnowledgeArticleNestedLoadMoreButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_nested_load_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLENESTEDLOADMOREHOLDERITEM: {
          if ("layout/knowledge_article_nested_load_more_holder_item_0".equals(tag)) {
            return new KnowledgeArticleNestedLoadMoreHolderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_nested_load_more_holder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTBODYITEM: {
          if ("layout/knowledge_article_richtext_list_body_item_0".equals(tag)) {
            return new KnowledgeArticleRichtextListBodyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_richtext_list_body_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTFOOTERITEM: {
          if ("layout/knowledge_article_richtext_list_footer_item_0".equals(tag)) {
            return new KnowledgeArticleRichtextListFooterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_richtext_list_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTHEADERITEM: {
          if ("layout/knowledge_article_richtext_list_header_item_0".equals(tag)) {
            return new KnowledgeArticleRichtextListHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_richtext_list_header_item is invalid. Received: " + tag);
        }
        // The richtext list item, body item, header item and footer item are four separate
        // layouts, 14, 11, 13 and 12, and each tag must match its own layout exactly.
        case  LAYOUT_KNOWLEDGEARTICLERICHTEXTLISTITEM: {
          if ("layout/knowledge_article_richtext_list_item_0".equals(tag)) {
            return new KnowledgeArticleRichtextListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_richtext_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLESNIPPETFRAGMENT: {
          if ("layout/knowledge_article_snippet_fragment_0".equals(tag)) {
            return new KnowledgeArticleSnippetFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_snippet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHHEADERLISTITEM: {
          if ("layout/knowledge_article_snippet_search_header_list_item_0".equals(tag)) {
            return new KnowledgeArticleSnippetSearchHeaderListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_snippet_search_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLESNIPPETSEARCHITEM: {
          if ("layout/knowledge_article_snippet_search_item_0".equals(tag)) {
            return new KnowledgeArticleSnippetSearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_snippet_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLETABLELISTITEM: {
          if ("layout/knowledge_article_table_list_item_0".equals(tag)) {
            return new KnowledgeArticleTableListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_table_list_item is invalid. Received: " + tag);
        }
        // Example: layoutId = R.layout.knowledge_article_title gives local index 19. That selects
        // this case, and a view tagged "layout/knowledge_article_title_0" produces a new
        // KnowledgeArticleTitleBindingImpl. The same view tagged
        // "layout/knowledge_article_title_1" throws IllegalArgumentException.
        case  LAYOUT_KNOWLEDGEARTICLETITLE: {
          if ("layout/knowledge_article_title_0".equals(tag)) {
            return new KnowledgeArticleTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_title is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEWIDGETDESCRIPTIONLISTITEM: {
          if ("layout/knowledge_article_widget_description_list_item_0".equals(tag)) {
            return new KnowledgeArticleWidgetDescriptionListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_widget_description_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTBODYITEM: {
          if ("layout/knowledge_article_widget_frame_list_body_item_0".equals(tag)) {
            return new KnowledgeArticleWidgetFrameListBodyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_widget_frame_list_body_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTFOOTERITEM: {
          if ("layout/knowledge_article_widget_frame_list_footer_item_0".equals(tag)) {
            return new KnowledgeArticleWidgetFrameListFooterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_widget_frame_list_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTHEADERITEM: {
          if ("layout/knowledge_article_widget_frame_list_header_item_0".equals(tag)) {
            return new KnowledgeArticleWidgetFrameListHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_widget_frame_list_header_item is invalid. Received: " + tag);
        }
        // The widget frame list item and its body, header and footer items are four separate
        // layouts, 24, 21, 23 and 22, and follow the same pattern as the richtext group.
        case  LAYOUT_KNOWLEDGEARTICLEWIDGETFRAMELISTITEM: {
          if ("layout/knowledge_article_widget_frame_list_item_0".equals(tag)) {
            return new KnowledgeArticleWidgetFrameListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_article_widget_frame_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEDESCRIPTIONLISTITEM: {
          if ("layout/knowledge_base_description_list_item_0".equals(tag)) {
            return new KnowledgeBaseDescriptionListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_description_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEFASTACCESSEMPTYITEM: {
          if ("layout/knowledge_base_fast_access_empty_item_0".equals(tag)) {
            return new KnowledgeBaseFastAccessEmptyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_fast_access_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEFASTACCESSFRAGMENT: {
          if ("layout/knowledge_base_fast_access_fragment_0".equals(tag)) {
            return new KnowledgeBaseFastAccessFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_fast_access_fragment is invalid. Received: " + tag);
        }
        // The favourite and last section headers are separate layouts, 28 and 29, and each checks
        // its own tag.
        case  LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERFAVOURITE: {
          if ("layout/knowledge_base_fast_access_section_header_favourite_0".equals(tag)) {
            return new KnowledgeBaseFastAccessSectionHeaderFavouriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_fast_access_section_header_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEFASTACCESSSECTIONHEADERLAST: {
          if ("layout/knowledge_base_fast_access_section_header_last_0".equals(tag)) {
            return new KnowledgeBaseFastAccessSectionHeaderLastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_fast_access_section_header_last is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEFOLDERFRAGMENT: {
          if ("layout/knowledge_base_folder_fragment_0".equals(tag)) {
            return new KnowledgeBaseFolderFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_folder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASELISTFRAGMENT: {
          if ("layout/knowledge_base_list_fragment_0".equals(tag)) {
            return new KnowledgeBaseListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASELISTITEM: {
          if ("layout/knowledge_base_list_item_0".equals(tag)) {
            return new KnowledgeBaseListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEBASEWIDGETDESCRIPTIONLISTITEM: {
          if ("layout/knowledge_base_widget_description_list_item_0".equals(tag)) {
            return new KnowledgeBaseWidgetDescriptionListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_base_widget_description_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGECAROUSELLISTALLBUTTONITEM: {
          if ("layout/knowledge_carousel_list_all_button_item_0".equals(tag)) {
            return new KnowledgeCarouselListAllButtonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_carousel_list_all_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGECAROUSELLISTITEM: {
          if ("layout/knowledge_carousel_list_item_0".equals(tag)) {
            return new KnowledgeCarouselListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_carousel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEHOSTFRAGMENT: {
          if ("layout/knowledge_host_fragment_0".equals(tag)) {
            return new KnowledgeHostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_host_fragment is invalid. Received: " + tag);
        }
        // Last case, index 37. A new layout must add its constant, its table entry and its case
        // together, or this switch will not reach it.
        case  LAYOUT_KNOWLEDGESINGLEARTICLEHOSTFRAGMENT: {
          if ("layout/knowledge_single_article_host_fragment_0".equals(tag)) {
            return new KnowledgeSingleArticleHostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_single_article_host_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, that is, when layoutId is not one of the 37 layouts
    // registered above.
    return null;
  }

  /**
   * Turns a root-view tag string back into its layout resource id, and returns 0 for a null or
   * unknown tag. Android resource ids are never 0, so 0 cannot be confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gives further down.
    if (tag == null) {
      return 0;
    }
    // The map holds exactly the "layout/<name>_0" strings that getDataBinder accepts. For example,
    // "layout/knowledge_host_fragment_0" yields R.layout.knowledge_host_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is stored boxed, so a missing key gives null. The null check keeps auto-unboxing
    // from throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant of getDataBinder that takes several root views instead of one. The first view's
   * tag identifies the layout, in the same way as the single-view variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-index translation as the single-view variant, so layouts of
    // other modules again skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout whose first view has no tag still
      // throws, just as in the single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so every input that passes the tag check ends at
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The initial capacity of 42
   * matches the 42 puts, for ids 0 through 41.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Ids 1 to 41 follow the names in character-code order, with upper-case names first (1 to
      // 35) and lower-case names after (36 to 41). A new variable name shifts the ids of every
      // name that sorts after it.
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "ArticleCarouselActionHandler");
      sKeys.put(3, "ArticleCarouselListVM");
      sKeys.put(4, "ArticleContentsVM");
      sKeys.put(5, "ArticleItemActionHandler");
      sKeys.put(6, "ArticleLoadMoreButtonVM");
      sKeys.put(7, "ArticleLoadingIndicatorVM");
      sKeys.put(8, "ArticleRecycledViewPool");
      sKeys.put(9, "ArticleRichViewPool");
      sKeys.put(10, "ArticleSnippetSearchVM");
      sKeys.put(11, "ArticleTableActionHandler");
      sKeys.put(12, "ArticleTableVM");
      sKeys.put(13, "AttachmentBriefArticleListVM");
      sKeys.put(14, "BaseArticleListVM");
      sKeys.put(15, "ClickHandler");
      sKeys.put(16, "DescriptionArticleListVM");
      sKeys.put(17, "EstimationClickListener");
      sKeys.put(18, "EstimationVM");
      sKeys.put(19, "KnowledgeBaseArticleSnippetActionHandler");
      sKeys.put(20, "KnowledgeBaseCarouselActionHandler");
      sKeys.put(21, "KnowledgeBaseCarouselListVM");
      sKeys.put(22, "KnowledgeBaseDescriptionVM");
      sKeys.put(23, "KnowledgeBaseListActionHandler");
      sKeys.put(24, "KnowledgeBaseVM");
      sKeys.put(25, "KnowledgeBaseWidgetDescriptionVM");
      sKeys.put(26, "Listener");
      sKeys.put(27, "MediaArticleListVM");
      sKeys.put(28, "RatingDetailsSubheaderVM");
      sKeys.put(29, "RatingDetailsVM");
      sKeys.put(30, "RatingFooterVM");
      sKeys.put(31, "RatingVM");
      sKeys.put(32, "RichTextArticleListVM");
      sKeys.put(33, "ViewModel");
      sKeys.put(34, "WidgetDescriptionArticleListVM");
      sKeys.put(35, "WidgetFrameArticleListVM");
      // Id 0 is kept for "_all", the data binding id meaning that every property of an observable
      // has changed. That is why it sits outside the sorted run of 1 to 41.
      sKeys.put(0, "_all");
      sKeys.put(36, "actionClickHandler");
      sKeys.put(37, "clickHandler");
      sKeys.put(38, "stateProvider");
      sKeys.put(39, "uploadActionClickHandler");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "viewParams");
    }

    /**
     * A private constructor, since the class only holds the static table and is never meant to be
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. An initial capacity of
   * 37 is rounded up to a 64-slot HashMap with a resize threshold of 48 at the default load factor
   * of 0.75, so the 37 entries fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and it must equal the literal
      // checked in the matching getDataBinder case. Otherwise a tag could resolve to a layout
      // whose binding then rejects the same tag.
      sKeys.put("layout/knowledge_article_attachment_brief_list_item_0", R.layout.knowledge_article_attachment_brief_list_item);
      sKeys.put("layout/knowledge_article_carousel_list_item_0", R.layout.knowledge_article_carousel_list_item);
      sKeys.put("layout/knowledge_article_carousel_section_item_0", R.layout.knowledge_article_carousel_section_item);
      sKeys.put("layout/knowledge_article_contents_item_0", R.layout.knowledge_article_contents_item);
      sKeys.put("layout/knowledge_article_description_list_item_0", R.layout.knowledge_article_description_list_item);
      sKeys.put("layout/knowledge_article_host_fragment_0", R.layout.knowledge_article_host_fragment);
      sKeys.put("layout/knowledge_article_list_fragment_0", R.layout.knowledge_article_list_fragment);
      sKeys.put("layout/knowledge_article_media_list_item_0", R.layout.knowledge_article_media_list_item);
      sKeys.put("layout/knowledge_article_nested_load_more_button_0", R.layout.knowledge_article_nested_load_more_button);
      sKeys.put("layout/knowledge_article_nested_load_more_holder_item_0", R.layout.knowledge_article_nested_load_more_holder_item);
      sKeys.put("layout/knowledge_article_richtext_list_body_item_0", R.layout.knowledge_article_richtext_list_body_item);
      sKeys.put("layout/knowledge_article_richtext_list_footer_item_0", R.layout.knowledge_article_richtext_list_footer_item);
      sKeys.put("layout/knowledge_article_richtext_list_header_item_0", R.layout.knowledge_article_richtext_list_header_item);
      sKeys.put("layout/knowledge_article_richtext_list_item_0", R.layout.knowledge_article_richtext_list_item);
      sKeys.put("layout/knowledge_article_snippet_fragment_0", R.layout.knowledge_article_snippet_fragment);
      sKeys.put("layout/knowledge_article_snippet_search_header_list_item_0", R.layout.knowledge_article_snippet_search_header_list_item);
      sKeys.put("layout/knowledge_article_snippet_search_item_0", R.layout.knowledge_article_snippet_search_item);
      sKeys.put("layout/knowledge_article_table_list_item_0", R.layout.knowledge_article_table_list_item);
      sKeys.put("layout/knowledge_article_title_0", R.layout.knowledge_article_title);
      sKeys.put("layout/knowledge_article_widget_description_list_item_0", R.layout.knowledge_article_widget_description_list_item);
      sKeys.put("layout/knowledge_article_widget_frame_list_body_item_0", R.layout.knowledge_article_widget_frame_list_body_item);
      sKeys.put("layout/knowledge_article_widget_frame_list_footer_item_0", R.layout.knowledge_article_widget_frame_list_footer_item);
      sKeys.put("layout/knowledge_article_widget_frame_list_header_item_0", R.layout.knowledge_article_widget_frame_list_header_item);
      sKeys.put("layout/knowledge_article_widget_frame_list_item_0", R.layout.knowledge_article_widget_frame_list_item);
      sKeys.put("layout/knowledge_base_description_list_item_0", R.layout.knowledge_base_description_list_item);
      sKeys.put("layout/knowledge_base_fast_access_empty_item_0", R.layout.knowledge_base_fast_access_empty_item);
      sKeys.put("layout/knowledge_base_fast_access_fragment_0", R.layout.knowledge_base_fast_access_fragment);
      sKeys.put("layout/knowledge_base_fast_access_section_header_favourite_0", R.layout.knowledge_base_fast_access_section_header_favourite);
      sKeys.put("layout/knowledge_base_fast_access_section_header_last_0", R.layout.knowledge_base_fast_access_section_header_last);
      sKeys.put("layout/knowledge_base_folder_fragment_0", R.layout.knowledge_base_folder_fragment);
      sKeys.put("layout/knowledge_base_list_fragment_0", R.layout.knowledge_base_list_fragment);
      sKeys.put("layout/knowledge_base_list_item_0", R.layout.knowledge_base_list_item);
      sKeys.put("layout/knowledge_base_widget_description_list_item_0", R.layout.knowledge_base_widget_description_list_item);
      sKeys.put("layout/knowledge_carousel_list_all_button_item_0", R.layout.knowledge_carousel_list_all_button_item);
      sKeys.put("layout/knowledge_carousel_list_item_0", R.layout.knowledge_carousel_list_item);
      sKeys.put("layout/knowledge_host_fragment_0", R.layout.knowledge_host_fragment);
      sKeys.put("layout/knowledge_single_article_host_fragment_0", R.layout.knowledge_single_article_host_fragment);
    }

    /**
     * A private constructor, since the class only holds the static table and is never meant to be
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
