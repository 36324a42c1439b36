package ru.gardetra.sbis.android_ext_decl;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Android-компонент (активность или фрагмент), в рамках которого открываются экраны.
 * Java-интерфейс: фрагмент реализует {@link #getActivity()} своим методом.
 */
public interface AndroidComponent {

    /** Активность компонента, null если он не прикреплён. */
    @Nullable
    Activity getActivity();

    /** Фрагмент компонента, null если компонент - активность. */
    @Nullable
    Fragment getFragment();

    /** Менеджер фрагментов, в котором компонент открывает экраны. */
    @NonNull
    FragmentManager getSupportFragmentManager();
}
