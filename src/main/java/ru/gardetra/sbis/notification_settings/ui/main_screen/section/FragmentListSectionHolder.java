package ru.gardetra.sbis.notification_settings.ui.main_screen.section;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder;

/**
 * Владелец секций списка - фрагмент: секции строят свои компоненты на нём.
 */
public interface FragmentListSectionHolder extends ListSectionHolder {

    /**
     * Фрагмент, в котором показаны секции.
     */
    @NonNull
    Fragment getFragment();
}
