package ru.gardetra.sbis.modalwindows.optionscontent;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable;

/**
 * Создатель содержимого диалога, хранящий тег фрагмента контейнера. Наследники дописывают свои поля
 * в {@link #writeToParcel(Parcel, int)} и читают тег при восстановлении.
 */
public abstract class DialogContentCreator implements ContentCreatorParcelable {

    @Nullable
    private final String fragmentTag;

    public DialogContentCreator(@Nullable String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    /** Тег фрагмента контейнера. */
    @Nullable
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(fragmentTag);
    }
}
