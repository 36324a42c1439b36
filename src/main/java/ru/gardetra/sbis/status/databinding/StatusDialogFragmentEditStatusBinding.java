/*
 * Gives typed access to the views of the create/edit status dialog, whose root is a ScrollView.
 * inflate inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up seven child views by id, in a fixed order, and either returns a binding with
 * all seven set or throws naming the first one it could not find. Callers can therefore treat
 * every public field as non-null once a binding exists.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.status.R;

/**
 * Класс данных, отображающий view диалога создания/редактирования статуса
 *
 */
public final class StatusDialogFragmentEditStatusBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts the passed view to ScrollView, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ScrollView rootView;

    /** Контейнер для содержимого диалога */
    @NonNull
    public final LinearLayout dialogEditStatusContent;

    /** Заголовок диалога */
    @NonNull
    public final TextView dialogEditStatusTitle;

    /** Кнопка подтверждения в диалоге создания/редактирования статуса */
    @NonNull
    public final Button editStatusAccept;

    /** Кнопка закрытия в диалоге создания/редактирования статуса */
    @NonNull
    public final Button editStatusClose;

    /** Список иконок статуса */
    @NonNull
    public final RecyclerView iconList;

    /** Поле ввода текста статуса */
    @NonNull
    public final AppCompatEditText statusTitleEditText;

    /** Контейнер для поля ввода текста статуса */
    @NonNull
    public final TextInputLayout statusTitleLayout;

    private StatusDialogFragmentEditStatusBinding(@NonNull ScrollView rootView, @NonNull LinearLayout dialogEditStatusContent, @NonNull TextView dialogEditStatusTitle, @NonNull Button editStatusAccept, @NonNull Button editStatusClose, @NonNull RecyclerView iconList, @NonNull AppCompatEditText statusTitleEditText, @NonNull TextInputLayout statusTitleLayout) {
        this.rootView = rootView;
        this.dialogEditStatusContent = dialogEditStatusContent;
        this.dialogEditStatusTitle = dialogEditStatusTitle;
        this.editStatusAccept = editStatusAccept;
        this.editStatusClose = editStatusClose;
        this.iconList = iconList;
        this.statusTitleEditText = statusTitleEditText;
        this.statusTitleLayout = statusTitleLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusDialogFragmentEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusDialogFragmentEditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the manual addView below does, so bind receives the dialog
        // root rather than the parent; a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.status_dialog_fragment_edit_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusDialogFragmentEditStatusBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after any break it identifies the missing view for
        // the error message.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so only one missing view is
            // ever reported even if several are absent.
            id = R.id.dialog_edit_status_content;
            LinearLayout dialogEditStatusContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogEditStatusContent == null) {
                break missingId;
            }

            id = R.id.dialog_edit_status_title;
            TextView dialogEditStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogEditStatusTitle == null) {
                break missingId;
            }

            id = R.id.edit_status_accept;
            Button editStatusAccept = (Button) ViewBindings.findChildViewById(rootView, id);
            if (editStatusAccept == null) {
                break missingId;
            }

            id = R.id.edit_status_close;
            Button editStatusClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (editStatusClose == null) {
                break missingId;
            }

            // The casts assume each id sits on the matching widget type; a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            id = R.id.icon_list;
            RecyclerView iconList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.status_title_edit_text;
            AppCompatEditText statusTitleEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (statusTitleEditText == null) {
                break missingId;
            }

            id = R.id.status_title_layout;
            TextInputLayout statusTitleLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusTitleLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new StatusDialogFragmentEditStatusBinding((ScrollView) rootView,
                    dialogEditStatusContent, dialogEditStatusTitle, editStatusAccept, editStatusClose,
                    iconList, statusTitleEditText, statusTitleLayout);
        }
        // Reached only via break; for example, if edit_status_close is absent, the lookups stop
        // there and the message names that id, even if icon_list is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
