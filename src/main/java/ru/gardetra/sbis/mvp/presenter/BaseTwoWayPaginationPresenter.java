package ru.gardetra.sbis.mvp.presenter;

/**
 * Презентер списка с двусторонней пагинацией.
 *
 * @param <VIEW> тип представления
 */
public interface BaseTwoWayPaginationPresenter<VIEW> extends BasePresenter<VIEW> {

    /** Экран стал видимым. */
    void viewIsStarted();

    /** Экран перестал быть видимым. */
    void viewIsStopped();

    /** Экран получил фокус. */
    void viewIsResumed();

    /** Экран потерял фокус. */
    void viewIsPaused();

    /**
     * Список прокручен.
     *
     * @param dy                          смещение прокрутки (положительное - к более старым данным)
     * @param firstVisibleItemPosition    позиция первого видимого элемента
     * @param lastVisibleItemPosition     позиция последнего видимого элемента
     * @param computeVerticalScrollOffset смещение списка от начала
     */
    void onScroll(int dy, int firstVisibleItemPosition, int lastVisibleItemPosition, int computeVerticalScrollOffset);

    /** Обновление списка жестом "потянуть вниз". */
    void onRefresh();
}
