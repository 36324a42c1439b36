/*
 * An option for the default layout: it always reports DEFAULT_VIEW_TYPE and returns an empty
 * SparseArray of binding variables, so binding sets no extra variables. It adds no fields of its
 * own, so reading from a Parcel is left entirely to the parent. CREATOR rebuilds this subclass, so
 * the type survives a round trip.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check;

import android.os.Parcel;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOption;

/**
 * Простая опция нижней шторки: название и иконка в разметке по умолчанию, без переменных привязки.
 */
public class SimpleBottomSheetOption extends UniversalBottomSheetOption {

    public SimpleBottomSheetOption() {
    }

    protected SimpleBottomSheetOption(@NonNull Parcel in) {
        super(in);
    }

    @Override
    public int getViewType() {
        return DEFAULT_VIEW_TYPE;
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        return new SparseArray<>();
    }

    public static final Creator<SimpleBottomSheetOption> CREATOR = new Creator<SimpleBottomSheetOption>() {
        @Override
        public SimpleBottomSheetOption createFromParcel(Parcel in) {
            return new SimpleBottomSheetOption(in);
        }

        @Override
        public SimpleBottomSheetOption[] newArray(int size) {
            return new SimpleBottomSheetOption[size];
        }
    };
}
