package ru.gardetra.sbis.tasks.util;

import android.os.Handler;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.task_common.data.Phase;

/**
 * Набор различных утилитных функций
 *
 */
@SuppressWarnings("unused")
@Deprecated
public final class TaskUtils {


    /**
     * Delay in milliseconds used when the animation has not yet reported itself as ended.
     */
    private static final long DELAY_TO_ENSURE_ANIMATION_END = 50;

    //region ------------- Constructor -------------

    private TaskUtils() {
    }

    //endregion ------------- Constructor -------------

    /**
     * Метод-фильтр для этапов прохождения, возвращает список этапов, у которых нет исполнителей.
     *
     * @param phases - список этапов для проверки.
     * @return - новый list, заполненный этапами, у которых нет исполнителей.
     */
    public static List<Phase> getPhasesWithoutExecutors(List<Phase> phases) {
        // A new list is always returned. The input list is left unchanged and the order of phases
        // is kept.
        List<Phase> result = new ArrayList<>();
        for (Phase phase : phases) {
            if (phase.getExecutorsInfo().isEmpty()) {
                result.add(phase);
            }
        }

        return result;
    }

    /**
     * Метод, который выполняет action после окончания анимации {@code animation}.
     * Есть особенность у метода - он выполняет с небольшой задержкой {@code action},
     * хотя анимация завершилась, это сделано намерено в связи с возможностью взаимодействия
     * с UI.
     * <p>
     * Сделано для такого кейса: анимация завершилась, а мы в этот момент что-то делаем с UI,
     * но он еще в промежуточном состоянии в связи с анимацией и изменения имеют
     * неправильное состояние конечное состояние.
     *
     * @param animation - анимация, после которой выполнение {@code action}
     * @param action    - runnable, который будет вызвал после того, как закончится анимация
     */
    public static void runAfterAnimationFinished(@NonNull Animation animation, @NonNull Runnable action) {
        // setAnimationListener replaces any listener already set on this animation.
        animation.setAnimationListener(new CommonUtils.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // If hasEnded() is already true, the action is still posted with a 0 ms delay, so
                // it runs on a later loop pass. Otherwise it waits 50 ms. new Handler() binds to
                // the current thread's Looper, so this must run on a thread that has one.
                new Handler().postDelayed(action, animation.hasEnded() ? 0 : DELAY_TO_ENSURE_ANIMATION_END);
            }
        });
    }
}
