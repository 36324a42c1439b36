/*
 * Adds a checked flag to a bottom sheet option and reports a separate view type, so an adapter can
 * give it a checkmark layout. The flag travels through a Parcel after the parent's own fields. The
 * Parcel constructor, writeToParcel and CREATOR form one round trip, and they must agree on that
 * order.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check;

import android.os.Parcel;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;

/**
 * Опция нижней шторки с отметкой выбора.
 */
public class CheckableBottomSheetOption extends BottomSheetOption {

    /** Тип отображения опции с отметкой. */
    public static final int CHECKABLE_VIEW_TYPE = 1;

    private boolean checked;

    public CheckableBottomSheetOption() {
    }

    protected CheckableBottomSheetOption(@NonNull Parcel in) {
        super(in);
        // The flag is read after super(in) as an int, nonzero meaning true, matching
        // writeToParcel's 1 or 0 written after the parent's fields. Changing the order on only one
        // side would shift the reads.
        checked = in.readInt() != 0;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getViewType() {
        return CHECKABLE_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }

    public static final Creator<CheckableBottomSheetOption> CREATOR = new Creator<CheckableBottomSheetOption>() {
        @Override
        public CheckableBottomSheetOption createFromParcel(Parcel in) {
            return new CheckableBottomSheetOption(in);
        }

        @Override
        public CheckableBottomSheetOption[] newArray(int size) {
            return new CheckableBottomSheetOption[size];
        }
    };
}
