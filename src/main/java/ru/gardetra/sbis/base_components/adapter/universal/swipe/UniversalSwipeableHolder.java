/*
 * Gives a data-bound list item a swipe menu. The constructor searches the item view once for a
 * SwipeableLayout. On each bind, when that layout exists and the model is not null, the menu is
 * rebuilt through generateSwipeMenu, the item id and dismiss mode are set, and a dismiss event
 * listener is added. A dismiss event and the remove menu action both end in dismiss(), which
 * passes the holder to the DismissListener set by the adapter. Until that listener is set, nothing
 * is removed. Menu actions built on ActionOptionRunnable close the menu before their own work.
 */
package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.api.Dismissed;
import ru.gardetra.sbis.swipeablelayout.api.DismissedWithoutMessage;
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType;

/**
 * Холдер элемента со свайп-меню: разметка содержит {@link SwipeableLayout}, пункты меню задаёт
 * {@link #generateSwipeMenu}. Элемент, модель которого {@link UniversalSwipeableVM#canRemove()},
 * удаляется смахиванием и пунктом {@link #getRemoveOptionRunnable()}.
 *
 * @param <T> тип элемента
 */
public abstract class UniversalSwipeableHolder<T extends UniversalBindingItem> extends UniversalViewHolder<T> {

    /**
     * Fixed key passed with the dismiss event listener, so every bind registers it under the same
     * key.
     */
    private static final String DISMISS_EVENT_LISTENER = "UNIVERSAL_SWIPEABLE_HOLDER_DISMISS_LISTENER";

    /**
     * Слушатель удаления элемента холдера, его задаёт адаптер.
     */
    interface DismissListener {

        /**
         * The holder itself is passed so the listener can read its current adapter position.
         */
        void onDismissed(@NonNull UniversalSwipeableHolder<?> holder);
    }

    /**
     * Found once at construction. It is null when the item layout has no SwipeableLayout, and then
     * menu setup, dismissing and closing are all skipped.
     */
    @Nullable
    protected final SwipeableLayout mSwipeableLayout;
    @Nullable
    private DismissListener mDismissListener;
    /**
     * Closes the menu through ActionOptionRunnable.run first, then reports removal.
     * getRemoveOptionRunnable returns this same instance on every call.
     */
    @NonNull
    private final Runnable mRemoveOptionRunnable = new ActionOptionRunnable() {
        @Override
        public void run() {
            super.run();
            dismiss();
        }
    };

    public UniversalSwipeableHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        // itemView is the binding root given to super, so the search starts at the root itself.
        mSwipeableLayout = findSwipeableLayout(itemView);
    }

    /**
     * @param variableId идентификатор переменной BR для {@code variable}
     * @param variable   постоянное значение переменной разметки, например обработчик нажатий
     */
    public UniversalSwipeableHolder(@NonNull ViewDataBinding binding, int variableId, @Nullable Object variable) {
        super(binding, variableId, variable);
        mSwipeableLayout = findSwipeableLayout(itemView);
    }

    /**
     * Заполнить свайп-меню элемента {@code item} через {@code builder}.
     */
    public abstract void generateSwipeMenu(@NonNull T item, @NonNull SwipeMenuItemBuilder builder);

    /**
     * Действие пункта меню "удалить": убрать элемент из списка.
     */
    @NonNull
    public Runnable getRemoveOptionRunnable() {
        return mRemoveOptionRunnable;
    }

    @CallSuper
    @Override
    public void executeBind(T dataModel) {
        super.executeBind(dataModel);
        // Runs after the super bind, so the layout variables are already set and executed. A null
        // model leaves the menu untouched.
        if (mSwipeableLayout == null || dataModel == null) return;
        SwipeMenuItemBuilder builder = new SwipeMenuItemBuilder();
        generateSwipeMenu(dataModel, builder);
        mSwipeableLayout.setItemUuid(dataModel.getItemTypeId());
        mSwipeableLayout.setMenu(builder.build());
        // Only models implementing UniversalSwipeableVM can be dismissed. An ordinary model, or
        // one whose canRemove returns false, gets NONE.
        boolean canRemove = dataModel instanceof UniversalSwipeableVM && ((UniversalSwipeableVM) dataModel).canRemove();
        mSwipeableLayout.setItemDismissType(canRemove ? SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE : SwipeItemDismissType.NONE);
        // Only the two dismissed event kinds trigger removal; other events are ignored. Unit is
        // returned to satisfy the Kotlin function type.
        mSwipeableLayout.addEventListener(DISMISS_EVENT_LISTENER, event -> {
            if (event instanceof Dismissed || event instanceof DismissedWithoutMessage) {
                dismiss();
            }
            return Unit.INSTANCE;
        });
    }

    void setDismissListener(@Nullable DismissListener listener) {
        mDismissListener = listener;
    }

    /**
     * Контейнер свайп-меню элемента, null - если в разметке его нет.
     */
    @Nullable
    SwipeableLayout getSwipeableLayout() {
        return mSwipeableLayout;
    }

    /**
     * Does nothing until the adapter calls setDismissListener, which it does in onBindViewHolder.
     */
    private void dismiss() {
        if (mDismissListener != null) {
            mDismissListener.onDismissed(this);
        }
    }

    @Nullable
    private static SwipeableLayout findSwipeableLayout(@NonNull View view) {
        // Depth-first search that checks the view before its children and returns the first match
        // in child order. For example, a root with children [TextView, SwipeableLayout] yields the
        // second child.
        if (view instanceof SwipeableLayout) {
            return (SwipeableLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeableLayout layout = findSwipeableLayout(group.getChildAt(i));
                if (layout != null) {
                    return layout;
                }
            }
        }
        return null;
    }

    /**
     * Действие пункта свайп-меню: закрывает меню; наследники добавляют своё действие после {@code super.run()}.
     */
    public class ActionOptionRunnable implements Runnable {

        @Override
        public void run() {
            // Guarded because the item layout may have no swipe container.
            if (mSwipeableLayout != null) {
                mSwipeableLayout.close(true);
            }
        }
    }
}
