/*
 * Builds data-binding objects for this package's seventeen layouts and, through
 * collectDependencies, lists further mappers from other packages. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * constructed. Two nested tables answer the reverse questions: InnerLayoutIdLookup maps a tag
 * string back to its layout resource id, and InnerBrLookup maps a numeric binding-variable id to
 * its name. All three tables are filled in static initialisers.
 */
package ru.gardetra.sbis.document.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.document.impl.databinding.DocumentImplCardFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListItemBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplHostFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemAttachmentsBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemAuthorBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemBaseDocsPlaceholderBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemCommentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemContractorBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemDeletionMarkBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemDescriptionBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMilestoneBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMilestoneHeaderBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMoneyBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemRegulationBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSpecificInfoBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSpfBindingImpl;

/**
 * Each lookup method answers only for entries in its own tables. For any other layout id, tag or
 * variable id it returns null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 17 with no gaps. 0 is left unused because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of this package". A
     * new layout needs the next free index, a put in the static block, a case in getDataBinder and
     * an entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_DOCUMENTIMPLCARDFRAGMENT = 1;

    private static final int LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT = 2;

    private static final int LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM = 3;

    private static final int LAYOUT_DOCUMENTIMPLHOSTFRAGMENT = 4;

    private static final int LAYOUT_DOCUMENTIMPLITEMATTACHMENTS = 5;

    private static final int LAYOUT_DOCUMENTIMPLITEMAUTHOR = 6;

    private static final int LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER = 7;

    private static final int LAYOUT_DOCUMENTIMPLITEMCOMMENT = 8;

    private static final int LAYOUT_DOCUMENTIMPLITEMCONTRACTOR = 9;

    private static final int LAYOUT_DOCUMENTIMPLITEMDELETIONMARK = 10;

    private static final int LAYOUT_DOCUMENTIMPLITEMDESCRIPTION = 11;

    private static final int LAYOUT_DOCUMENTIMPLITEMMILESTONE = 12;

    private static final int LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER = 13;

    private static final int LAYOUT_DOCUMENTIMPLITEMMONEY = 14;

    private static final int LAYOUT_DOCUMENTIMPLITEMREGULATION = 15;

    private static final int LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO = 16;

    /**
     * Highest index. The capacity 17 given to INTERNAL_LAYOUT_ID_LOOKUP and to
     * InnerLayoutIdLookup.sKeys matches this count, and both containers still grow if more entries
     * are added.
     */
    private static final int LAYOUT_DOCUMENTIMPLITEMSPF = 17;

    /**
     * Keys are the package's R.layout resource ids (2131559137 to 2131559153 in R), values are the
     * local indices above. A sparse array holds these few large keys without a table indexed up to
     * their size.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // One put per layout. Order does not matter, but each resource id must appear once,
        // because a second put for the same key would overwrite the first index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_card_fragment, LAYOUT_DOCUMENTIMPLCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_executors_list_fragment, LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_executors_list_item, LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_host_fragment, LAYOUT_DOCUMENTIMPLHOSTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_attachments, LAYOUT_DOCUMENTIMPLITEMATTACHMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_author, LAYOUT_DOCUMENTIMPLITEMAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_base_docs_placeholder, LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_comment, LAYOUT_DOCUMENTIMPLITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_contractor, LAYOUT_DOCUMENTIMPLITEMCONTRACTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_deletion_mark, LAYOUT_DOCUMENTIMPLITEMDELETIONMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_description, LAYOUT_DOCUMENTIMPLITEMDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone, LAYOUT_DOCUMENTIMPLITEMMILESTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone_header, LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_money, LAYOUT_DOCUMENTIMPLITEMMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_regulation, LAYOUT_DOCUMENTIMPLITEMREGULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_specific_info, LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.document.impl.R.layout.document_impl_item_spf, LAYOUT_DOCUMENTIMPLITEMSPF);
    }

    /**
     * Builds a new list of fresh mapper instances on every call. The capacity 24 equals the number
     * of add calls below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
        // The first entry is the androidx base adapters mapper. The remaining 23 each come from a
        // different package under the application's root package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. Example: for layoutId
     * R.layout.document_impl_item_money (2131559150) the lookup yields 14, and the view tag must
     * equal "layout/document_impl_item_money_0". A DocumentImplItemMoneyBindingImpl wrapping
     * component and view is then returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key yields 0, so any resource id not put in the static block skips the switch
        // and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts of this package. A null tag throws
            // RuntimeException. A tag that is present but differs from the expected string throws
            // IllegalArgumentException naming the layout and the received tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local index from 1 to 17 has a case, and each case either returns a binding or
            // throws. No value the lookup can produce falls out of the switch.
            switch(localizedLayoutId) {
                case  LAYOUT_DOCUMENTIMPLCARDFRAGMENT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match instead of causing a cast error.
                    if("layout/document_impl_card_fragment_0".equals(tag)) {
                        return new DocumentImplCardFragmentBindingImpl(component, view);
                    }
                    // Reached when the view carries a tag but it is not exactly
                    // "layout/document_impl_card_fragment_0". The received value is put in the
                    // message to show which tag was found.
                    throw new IllegalArgumentException("The tag for document_impl_card_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT: {
                    if("layout/document_impl_executors_list_fragment_0".equals(tag)) {
                        return new DocumentImplExecutorsListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_executors_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM: {
                    if("layout/document_impl_executors_list_item_0".equals(tag)) {
                        return new DocumentImplExecutorsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_executors_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLHOSTFRAGMENT: {
                    if("layout/document_impl_host_fragment_0".equals(tag)) {
                        return new DocumentImplHostFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_host_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMATTACHMENTS: {
                    if("layout/document_impl_item_attachments_0".equals(tag)) {
                        return new DocumentImplItemAttachmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_attachments is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMAUTHOR: {
                    if("layout/document_impl_item_author_0".equals(tag)) {
                        return new DocumentImplItemAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_author is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER: {
                    if("layout/document_impl_item_base_docs_placeholder_0".equals(tag)) {
                        return new DocumentImplItemBaseDocsPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_base_docs_placeholder is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMCOMMENT: {
                    if("layout/document_impl_item_comment_0".equals(tag)) {
                        return new DocumentImplItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMCONTRACTOR: {
                    if("layout/document_impl_item_contractor_0".equals(tag)) {
                        return new DocumentImplItemContractorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_contractor is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMDELETIONMARK: {
                    if("layout/document_impl_item_deletion_mark_0".equals(tag)) {
                        return new DocumentImplItemDeletionMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_deletion_mark is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMDESCRIPTION: {
                    if("layout/document_impl_item_description_0".equals(tag)) {
                        return new DocumentImplItemDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_description is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMILESTONE: {
                    if("layout/document_impl_item_milestone_0".equals(tag)) {
                        return new DocumentImplItemMilestoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_milestone is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER: {
                    if("layout/document_impl_item_milestone_header_0".equals(tag)) {
                        return new DocumentImplItemMilestoneHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_milestone_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMONEY: {
                    if("layout/document_impl_item_money_0".equals(tag)) {
                        return new DocumentImplItemMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_money is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMREGULATION: {
                    if("layout/document_impl_item_regulation_0".equals(tag)) {
                        return new DocumentImplItemRegulationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_regulation is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO: {
                    if("layout/document_impl_item_specific_info_0".equals(tag)) {
                        return new DocumentImplItemSpecificInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_specific_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSPF: {
                    if("layout/document_impl_item_spf_0".equals(tag)) {
                        return new DocumentImplItemSpfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_spf is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when the lookup gave 0, that is for a layout id outside this package's
        // table.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder. For example, the tag
     * "layout/document_impl_item_spf_0" yields R.layout.document_impl_item_spf (2131559153).
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is the "no match" answer here, used both for a null tag and, below, for an unknown
        // one.
        if (tag == null) {
            return 0;
        }
        // The boxed result is null for an unknown tag. It is replaced by 0 instead of being
        // unboxed, which would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name, for example 12 to "viewModel". SparseArray.get
     * returns null for any id outside 0 to 13, and that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Variant for layouts with several root views. A null or empty array gives null at once. For a
     * layout of this package the first view must carry a tag, or RuntimeException is thrown. In
     * every other case, including a tagged first view, the method returns null, since it
     * constructs no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same local-index lookup as the single-view method; 0 means the layout is not one of this
        // package's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown layouts and also for known ones whose first view has a tag. No
        // binding of this package's layouts is ever obtained through this method.
        return null;
    }

    /**
     * Backs convertBrIdToString. The private constructor leaves the class with only its static
     * table.
     */
    public static class InnerBrLookup {
        /**
         * Holds 14 entries, keyed 0 to 13 without gaps, so the capacity matches the final size.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // Id 0 maps to "_all". Ids 1 to 13 follow in alphabetical order of the variable names,
            // so inserting a name shifts the ids of every later entry.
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

        private InnerBrLookup() {}
    }

    /**
     * Backs getLayoutId. Its keys are exactly the tag strings that getDataBinder accepts, so the
     * two must be kept in step when a layout is added or renamed.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings and values are R.layout resource ids. There are 17 entries, one per
         * layout in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same string compared in
            // the matching case of getDataBinder.
            sKeys.put("layout/document_impl_card_fragment_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_card_fragment);
            sKeys.put("layout/document_impl_executors_list_fragment_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_executors_list_fragment);
            sKeys.put("layout/document_impl_executors_list_item_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_executors_list_item);
            sKeys.put("layout/document_impl_host_fragment_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_host_fragment);
            sKeys.put("layout/document_impl_item_attachments_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_attachments);
            sKeys.put("layout/document_impl_item_author_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_author);
            sKeys.put("layout/document_impl_item_base_docs_placeholder_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_base_docs_placeholder);
            sKeys.put("layout/document_impl_item_comment_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_comment);
            sKeys.put("layout/document_impl_item_contractor_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_contractor);
            sKeys.put("layout/document_impl_item_deletion_mark_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_deletion_mark);
            sKeys.put("layout/document_impl_item_description_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_description);
            sKeys.put("layout/document_impl_item_milestone_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone);
            sKeys.put("layout/document_impl_item_milestone_header_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_milestone_header);
            sKeys.put("layout/document_impl_item_money_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_money);
            sKeys.put("layout/document_impl_item_regulation_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_regulation);
            sKeys.put("layout/document_impl_item_specific_info_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_specific_info);
            sKeys.put("layout/document_impl_item_spf_0", ru.gardetra.sbis.document.impl.R.layout.document_impl_item_spf);
        }

        /**
         * Private constructor; the class only holds the static map and is never instantiated.
         */
        private InnerLayoutIdLookup() {}
    }
}
