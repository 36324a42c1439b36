package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Опция нижней шторки: название, иконка (символ шрифта), её цвет и значение опции.
 */
public class BottomSheetOption implements Parcelable {

    /** Тип отображения опции по умолчанию. */
    public static final int DEFAULT_VIEW_TYPE = 0;

    @Nullable
    private String name;
    @Nullable
    private String icon;
    @ColorInt
    private int iconColor;
    private int optionValue;

    public BottomSheetOption() {
    }

    protected BottomSheetOption(@NonNull Parcel in) {
        name = in.readString();
        icon = in.readString();
        iconColor = in.readInt();
        optionValue = in.readInt();
    }

    /**
     * Создать опцию с названием [name] и значением [optionValue].
     */
    @NonNull
    public static BottomSheetOption createSimpleOption(@Nullable String name, int optionValue) {
        BottomSheetOption option = new BottomSheetOption();
        option.setName(name);
        option.setOptionValue(optionValue);
        return option;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    /** Символ иконки из шрифта, null — без иконки. */
    @Nullable
    public String getIcon() {
        return icon;
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    /** Цвет иконки, 0 — цвет по умолчанию. */
    @ColorInt
    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(@ColorInt int iconColor) {
        this.iconColor = iconColor;
    }

    /** Значение опции, по которому обработчик узнаёт выбранную опцию. */
    public int getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(int optionValue) {
        this.optionValue = optionValue;
    }

    /** Тип отображения опции в списке шторки. */
    public int getViewType() {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(iconColor);
        dest.writeInt(optionValue);
    }

    public static final Creator<BottomSheetOption> CREATOR = new Creator<BottomSheetOption>() {
        @Override
        public BottomSheetOption createFromParcel(Parcel in) {
            return new BottomSheetOption(in);
        }

        @Override
        public BottomSheetOption[] newArray(int size) {
            return new BottomSheetOption[size];
        }
    };
}
