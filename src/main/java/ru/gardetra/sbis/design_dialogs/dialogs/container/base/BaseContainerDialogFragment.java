/*
 * A DialogFragment that hosts one content fragment in a child container and decides when that
 * content becomes visible. The builder-style setters write their options into the arguments bundle
 * so that they survive recreation. A Parcelable content creator is also stored there and restored
 * lazily, while a creator that needs a context stays only in a field. onViewCreated adds the
 * content once and then calls validateViewState, which either reveals the content or hides it
 * until showContent is called. The back key, cancel and closeContainer all notify the Content
 * fragment before the dialog goes away.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.design_dialogs.R;
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container;
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator;
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content;
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext;

/**
 * Базовый контейнер-диалог: показывает фрагмент содержимого, созданный создателем содержимого.
 *
 * Содержимое показывается сразу, если контейнер мгновенный ({@link #instant(boolean)}), иначе -
 * когда оно само вызовет {@link #showContent()}; до этого, если задан режим прогресса
 * ({@link #progressMode(int)} не меньше 0), показывается индикатор загрузки.
 */
public abstract class BaseContainerDialogFragment extends DialogFragment
        implements Container, Container.Closeable, Container.Showable, Container.HasProgress {

    /**
     * These are argument keys. Options live in the fragment arguments rather than in fields, so
     * they come back after the fragment is recreated.
     */
    private static final String ARG_CONTENT_CREATOR = "BaseContainerDialogFragment.CONTENT_CREATOR";
    private static final String ARG_INSTANT = "BaseContainerDialogFragment.INSTANT";
    private static final String ARG_SOFT_INPUT_MODE = "BaseContainerDialogFragment.SOFT_INPUT_MODE";
    private static final String ARG_PROGRESS_MODE = "BaseContainerDialogFragment.PROGRESS_MODE";
    private static final String ARG_CANCELABLE = "BaseContainerDialogFragment.CANCELABLE";
    /**
     * This key holds contentShown in the saved state. It is separate from the arguments because it
     * changes at runtime.
     */
    private static final String STATE_CONTENT_SHOWN = "BaseContainerDialogFragment.CONTENT_SHOWN";

    /**
     * This field caches the creator. When it is null, getContentCreator fills it from the
     * arguments.
     */
    @Nullable
    private BaseContentCreator contentCreator;
    /**
     * This creator is held only in memory and is never written to the arguments. When it is null,
     * createContent uses the Parcelable creator instead.
     */
    @Nullable
    private ContentCreatorWithContext contentCreatorWithContext;
    /**
     * Set by showContent and saved in onSaveInstanceState, so a recreated dialog shows its content
     * again without waiting for another showContent call.
     */
    private boolean contentShown;

    /**
     * Creates and attaches an empty bundle on first use, so setters can be chained right after the
     * constructor, before any arguments exist.
     */
    @NonNull
    private Bundle args() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        return arguments;
    }

    /** Задать создателя содержимого. */
    @NonNull
    public BaseContainerDialogFragment setContentCreator(@NonNull BaseContentCreator creator) {
        contentCreator = creator;
        // Only a Parcelable creator can go into the arguments. Any other creator lives only in the
        // field.
        if (creator instanceof Parcelable) {
            args().putParcelable(ARG_CONTENT_CREATOR, (Parcelable) creator);
        }
        return this;
    }

    /** Задать создателя содержимого, которому нужен контекст. */
    @NonNull
    public BaseContainerDialogFragment setContentCreator(@NonNull ContentCreatorWithContext creator) {
        contentCreatorWithContext = creator;
        return this;
    }

    /** Создатель содержимого. */
    @Nullable
    public BaseContentCreator getContentCreator() {
        // Restores the creator lazily after recreation, when the field is empty but the arguments
        // still hold it.
        if (contentCreator == null && getArguments() != null) {
            Parcelable saved = getArguments().getParcelable(ARG_CONTENT_CREATOR);
            // The instanceof check also rejects a missing entry (null) and an object of another
            // type.
            if (saved instanceof BaseContentCreator) {
                contentCreator = (BaseContentCreator) saved;
            }
        }
        return contentCreator;
    }

    /** Показывать содержимое сразу, не дожидаясь {@link #showContent()}. */
    @NonNull
    public BaseContainerDialogFragment instant(boolean instant) {
        args().putBoolean(ARG_INSTANT, instant);
        return this;
    }

    /** То же, что {@link #instant(boolean)}. */
    @NonNull
    public BaseContainerDialogFragment setInstant(boolean instant) {
        return instant(instant);
    }

    /** Режим клавиатуры окна, см. {@link android.view.WindowManager.LayoutParams#softInputMode}. */
    @NonNull
    public BaseContainerDialogFragment softInputMode(int softInputMode) {
        args().putInt(ARG_SOFT_INPUT_MODE, softInputMode);
        return this;
    }

    /** Режим индикатора загрузки: меньше 0 - не показывать. */
    @NonNull
    public BaseContainerDialogFragment progressMode(int progressMode) {
        args().putInt(ARG_PROGRESS_MODE, progressMode);
        return this;
    }

    /** Закрывается ли контейнер нажатием вне его и кнопкой "назад". */
    @NonNull
    public BaseContainerDialogFragment cancelable(boolean cancelable) {
        args().putBoolean(ARG_CANCELABLE, cancelable);
        // Applies the flag now. onCreate applies it again from the arguments after recreation.
        setCancelable(cancelable);
        return this;
    }

    /** То же, что {@link #cancelable(boolean)}. */
    @NonNull
    public BaseContainerDialogFragment setCancelableContainer(boolean cancelable) {
        return cancelable(cancelable);
    }

    /** Закрывается ли контейнер нажатием вне его. */
    public boolean isCancelOnTouchOutside() {
        // Defaults to true when cancelable was never set. The same ARG_CANCELABLE flag controls
        // touch-outside closing, back-key closing and swipe hiding in subclasses.
        return args().getBoolean(ARG_CANCELABLE, true);
    }

    protected boolean isInstant() {
        return args().getBoolean(ARG_INSTANT, false);
    }

    protected int getSoftInputMode() {
        // -1 means not set. onStart applies only values of 0 or more.
        return args().getInt(ARG_SOFT_INPUT_MODE, -1);
    }

    /** Разметка контейнера. */
    @LayoutRes
    protected int getContainerLayoutRes() {
        return R.layout.design_dialogs_container;
    }

    /** Идентификатор вью, в которую добавляется содержимое. */
    @IdRes
    protected int getContainerViewId() {
        return R.id.design_dialogs_content_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reapplies the cancelable flag from the arguments, which survive recreation.
        setCancelable(isCancelOnTouchOutside());
        // False on first creation. After recreation it is true only if the content had been shown.
        contentShown = savedInstanceState != null && savedInstanceState.getBoolean(STATE_CONTENT_SHOWN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = createDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        // Both the down and up events of the back key are consumed, so the dialog's own cancel
        // never runs. onBackPressed runs once, on ACTION_UP, and every other key is passed on.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            return keyCode == android.view.KeyEvent.KEYCODE_BACK;
        });
        return dialog;
    }

    /** Создать окно контейнера. */
    @NonNull
    protected Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // The base window is a plain dialog with the fragment's theme and no title bar. Subclasses
        // may replace it.
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the view itself.
        return inflater.inflate(getContainerLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager has already restored the content into the
        // container, so creating it again would add a duplicate.
        if (getChildFragmentManager().findFragmentById(getContainerViewId()) == null) {
            Fragment content = createContent();
            if (content != null) {
                // commitNow adds the fragment synchronously, so its view is in the container
                // before validateViewState looks for it.
                getChildFragmentManager().beginTransaction()
                        .add(getContainerViewId(), content)
                        .commitNow();
            }
        }
        validateViewState(savedInstanceState);
    }

    @Nullable
    private Fragment createContent() {
        // A creator that needs a context wins over the Parcelable one.
        if (contentCreatorWithContext != null) {
            return contentCreatorWithContext.createFragment(requireContext());
        }
        BaseContentCreator creator = getContentCreator();
        // Returns null when no creator is set, and the container then stays empty.
        return creator != null ? creator.createFragment() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists by onStart. A negative mode leaves the theme's soft input mode
        // unchanged.
        if (dialog != null && dialog.getWindow() != null && getSoftInputMode() >= 0) {
            dialog.getWindow().setSoftInputMode(getSoftInputMode());
        }
    }

    /**
     * Привести видимость содержимого к состоянию контейнера: мгновенный или уже показанный
     * контейнер показывает содержимое, иначе оно скрыто до {@link #showContent()}.
     */
    protected void validateViewState(@Nullable Bundle savedInstanceState) {
        // An instant or already shown container reveals the content without animation.
        if (isInstant() || contentShown) {
            showContent(false);
        } else {
            // INVISIBLE rather than GONE keeps the content's space in the layout while it waits.
            setContentVisible(false);
            // Progress appears only when progressMode set a value of 0 or more, since the default
            // is -1.
            if (args().getInt(ARG_PROGRESS_MODE, -1) >= 0) {
                showProgress();
            }
        }
    }

    @Override
    public void showContent() {
        showContent(true);
    }

    /** Показать содержимое, с анимацией появления, если [animated]. */
    public void showContent(boolean animated) {
        // The flag is set before the view check. A call made before the view exists still counts,
        // and validateViewState reveals the content later.
        contentShown = true;
        hideProgress();
        View content = contentView();
        if (content == null) return;
        // Fades in only when the content is not yet visible, taking alpha from 0 to 1. Otherwise
        // it just makes the content visible.
        if (animated && content.getVisibility() != View.VISIBLE) {
            content.setAlpha(0f);
            content.setVisibility(View.VISIBLE);
            content.animate().alpha(1f).start();
        } else {
            content.setVisibility(View.VISIBLE);
        }
    }

    private void setContentVisible(boolean visible) {
        View content = contentView();
        if (content != null) {
            content.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Nullable
    private View contentView() {
        View root = getView();
        // The container view is looked up inside the fragment root. It is null before onCreateView
        // and after the view is destroyed.
        return root != null ? root.findViewById(getContainerViewId()) : null;
    }

    @Override
    public void showProgress() {
        View root = getView();
        // A layout without this progress id simply has no indicator, and the call does nothing.
        View progress = root != null ? root.findViewById(R.id.design_dialogs_container_progress) : null;
        if (progress != null) progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        View root = getView();
        View progress = root != null ? root.findViewById(R.id.design_dialogs_container_progress) : null;
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /** Обработать "назад": сначала содержимым, затем закрытием контейнера. */
    protected void onBackPressed() {
        Fragment content = getChildFragmentManager().findFragmentById(getContainerViewId());
        // The content gets the back press first. A true result means the content consumed it, and
        // the container stays open.
        if (content instanceof Content && ((Content) content).onBackPressed()) {
            return;
        }
        // When the content does not consume the back press, a non-cancelable container ignores it.
        if (isCancelable()) {
            closeContainer();
        }
    }

    @Override
    public void closeContainer() {
        // The content hears about the close before the dialog is dismissed.
        Fragment content = getChildFragmentManager().findFragmentById(getContainerViewId());
        if (content instanceof Content) {
            ((Content) content).onCloseContent();
        }
        // Allowing state loss lets the container close even after its state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel, such as a touch outside, notifies the content the same way closeContainer
        // does.
        Fragment content = getChildFragmentManager().findFragmentById(getContainerViewId());
        if (content instanceof Content) {
            ((Content) content).onCloseContent();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super, next to the dialog state, and read back in onCreate.
        outState.putBoolean(STATE_CONTENT_SHOWN, contentShown);
    }
}
