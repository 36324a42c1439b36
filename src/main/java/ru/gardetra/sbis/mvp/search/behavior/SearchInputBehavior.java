package ru.gardetra.sbis.mvp.search.behavior;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Observable;

/**
 * Строка поиска экрана: события ввода и управление ею.
 */
public interface SearchInputBehavior {

    /** Изменения строки поиска. */
    @NonNull
    Observable<String> searchQueryChangedObservable();

    /** Получение ({@code true}) и потеря фокуса строкой поиска. */
    @NonNull
    Observable<Boolean> searchFocusChangeObservable();

    /** Показать курсор в строке поиска. */
    void showCursorInSearch();

    /** Убрать курсор из строки поиска. */
    void hideCursorFromSearch();

    /** Показать клавиатуру. */
    void showKeyboard();

    /** Скрыть клавиатуру. */
    void hideKeyboard();

    /** Текст строки поиска. */
    @NonNull
    String getSearchText();

    /** Задать текст строки поиска. */
    void setSearchText(@NonNull String query);

    /** Нажатия кнопки очистки поиска. */
    @NonNull
    Observable<Object> cancelSearchObservable();

    /** Показать выбранные фильтры {@code list}. */
    void setSelectedFilters(@NonNull List<String> list);

    /** Нажатия кнопки фильтров. */
    @NonNull
    Observable<Object> filterClickObservable();

    /** Действия клавиатуры в строке поиска ({@link android.view.inputmethod.EditorInfo}). */
    @NonNull
    Observable<Integer> searchFieldEditorActionsObservable();
}
