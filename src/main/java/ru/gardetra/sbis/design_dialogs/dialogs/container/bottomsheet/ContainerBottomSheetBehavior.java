package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Поведение шторки контейнера, которому можно явно указать прокручиваемую вью содержимого.
 *
 * @param <V> тип вью шторки
 */
public class ContainerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Nullable
    private WeakReference<View> nestedScrollingChild;

    /**
     * Указать вью [view], прокрутку которой шторка учитывает вместо найденной ею самой.
     */
    public void setNestedScrollingChild(@Nullable View view) {
        nestedScrollingChild = view != null ? new WeakReference<>(view) : null;
        applyNestedScrollingChild();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        applyNestedScrollingChild();
        return result;
    }

    private void applyNestedScrollingChild() {
        if (nestedScrollingChild == null) return;
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, nestedScrollingChild);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Поле скрыто в этой версии библиотеки: шторка ищет прокручиваемую вью сама.
        }
    }
}
