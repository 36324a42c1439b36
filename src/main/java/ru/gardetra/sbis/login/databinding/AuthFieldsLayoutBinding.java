/*
 * Binds the authorization or registration screen: a ScrollView root holding a content column,
 * three spacers, a social-network frame, two view stubs and three nested sections. bind walks the
 * ids in a fixed order. For the entry tab, the tabs header and the title header it first finds the
 * container view, then hands it to that section's own bind, so each nested binding sees only its
 * own subtree. A missing id at this level ends in the NullPointerException at the end of bind. A
 * missing id inside a nested section is thrown by the nested bind instead, naming that section's
 * id. The stubs are stored uninflated, and nothing they might inflate into is bound here.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

/**
 * Экран авторизации или регистрации
 */
public final class AuthFieldsLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout authContentLayout;

    /**
     * Stored as an uninflated ViewStub; a ViewStub removes itself from its parent when inflated,
     * so after that this field no longer points at a view in the tree.
     */
    @NonNull
    public final ViewStub authDebugStub;

    /**
     * Nested binding over the entry-tab container, giving direct access to its inputs and buttons
     * without a second lookup.
     */
    @NonNull
    public final AuthEntryTabBinding authEntryTabContent;

    /**
     * Same object as the root: bind assigns the root view itself here because the scroll view is
     * the layout's top view.
     */
    @NonNull
    public final ScrollView authFieldsScrollView;

    @NonNull
    public final ViewStub authRegTabStub;

    @NonNull
    public final FrameLayout authSocNetContent;

    @NonNull
    public final Space authSpaceBottom;

    @NonNull
    public final Space authSpaceSecondBottom;

    @NonNull
    public final Space authSpaceTop;

    /**
     * Binding of the subtree under auth_tabs_header, built by AuthEntryTabsHeaderBinding.bind from
     * the container found here.
     */
    @NonNull
    public final AuthEntryTabsHeaderBinding authTabsHeader;

    /**
     * Binding of the subtree under auth_title_header, built by AuthEntryTitleHeaderBinding.bind.
     */
    @NonNull
    public final AuthEntryTitleHeaderBinding authTitleHeader;

    /**
     * Private; only bind creates instances, after each required view was found.
     */
    private AuthFieldsLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout authContentLayout,
            @NonNull ViewStub authDebugStub, @NonNull AuthEntryTabBinding authEntryTabContent,
            @NonNull ScrollView authFieldsScrollView, @NonNull ViewStub authRegTabStub,
            @NonNull FrameLayout authSocNetContent, @NonNull Space authSpaceBottom,
            @NonNull Space authSpaceSecondBottom, @NonNull Space authSpaceTop,
            @NonNull AuthEntryTabsHeaderBinding authTabsHeader,
            @NonNull AuthEntryTitleHeaderBinding authTitleHeader) {
        this.rootView = rootView;
        this.authContentLayout = authContentLayout;
        this.authDebugStub = authDebugStub;
        this.authEntryTabContent = authEntryTabContent;
        this.authFieldsScrollView = authFieldsScrollView;
        this.authRegTabStub = authRegTabStub;
        this.authSocNetContent = authSocNetContent;
        this.authSpaceBottom = authSpaceBottom;
        this.authSpaceSecondBottom = authSpaceSecondBottom;
        this.authSpaceTop = authSpaceTop;
        this.authTabsHeader = authTabsHeader;
        this.authTitleHeader = authTitleHeader;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching is done by hand below, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.auth_fields_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthFieldsLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that, after a break, the error names the view
        // that was missing.
        int id;
        // Any null lookup breaks out of this block, so only the first missing id in this order is
        // reported.
        missingId: {
            id = R.id.auth_content_layout;
            LinearLayout authContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (authContentLayout == null) {
                break missingId;
            }

            id = R.id.auth_debug_stub;
            ViewStub authDebugStub = ViewBindings.findChildViewById(rootView, id);
            if (authDebugStub == null) {
                break missingId;
            }

            id = R.id.auth_entry_tab_content;
            // Found as a plain View because only its subtree matters here. The nested bind then
            // checks its own children and may throw for an id it cannot find.
            View viewauth_entry_tab_content = ViewBindings.findChildViewById(rootView, id);
            if (viewauth_entry_tab_content == null) {
                break missingId;
            }
            AuthEntryTabBinding authEntryTabContent = AuthEntryTabBinding.bind(viewauth_entry_tab_content);

            // No lookup is made because the root is this scroll view. A root of another type fails
            // here with ClassCastException before the remaining ids are checked.
            ScrollView authFieldsScrollView = (ScrollView) rootView;

            id = R.id.auth_reg_tab_stub;
            ViewStub authRegTabStub = ViewBindings.findChildViewById(rootView, id);
            if (authRegTabStub == null) {
                break missingId;
            }

            id = R.id.auth_soc_net_content;
            FrameLayout authSocNetContent = ViewBindings.findChildViewById(rootView, id);
            if (authSocNetContent == null) {
                break missingId;
            }

            id = R.id.auth_space_bottom;
            Space authSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (authSpaceBottom == null) {
                break missingId;
            }

            id = R.id.auth_space_second_bottom;
            Space authSpaceSecondBottom = ViewBindings.findChildViewById(rootView, id);
            if (authSpaceSecondBottom == null) {
                break missingId;
            }

            id = R.id.auth_space_top;
            Space authSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (authSpaceTop == null) {
                break missingId;
            }

            id = R.id.auth_tabs_header;
            View viewauth_tabs_header = ViewBindings.findChildViewById(rootView, id);
            if (viewauth_tabs_header == null) {
                break missingId;
            }
            // Delegates the tabs-header container to its own binding, as with the entry tab above.
            AuthEntryTabsHeaderBinding authTabsHeader = AuthEntryTabsHeaderBinding.bind(viewauth_tabs_header);

            id = R.id.auth_title_header;
            View viewauth_title_header = ViewBindings.findChildViewById(rootView, id);
            if (viewauth_title_header == null) {
                break missingId;
            }
            AuthEntryTitleHeaderBinding authTitleHeader = AuthEntryTitleHeaderBinding.bind(viewauth_title_header);

            // Reached only when every required view and each nested binding was resolved.
            return new AuthFieldsLayoutBinding((ScrollView) rootView, authContentLayout, authDebugStub,
                    authEntryTabContent, authFieldsScrollView, authRegTabStub, authSocNetContent, authSpaceBottom,
                    authSpaceSecondBottom, authSpaceTop, authTabsHeader, authTitleHeader);
        }
        // Resolves the last id tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
