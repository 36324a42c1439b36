package ru.gardetra.sbis.calendar.generated

/**
 *  Тип события.
 */
@androidx.annotation.Keep
enum class EventType {
    
    /**
     *  Обычное событие.
     */
    USUAL,
    
    /**
     *  Личное событие.
     */
    PERSONAL,
    
    /**
     *  Прогул.
     */
    TRUANCY,
    
    /**
     *  Отгул.
     */
    TIME_OFF,
    
    /**
     *  Больничный.
     */
    SICK_LEAVE,
    
    /**
     *  Факт отпуск.
     */
    FACT_VACATION,
    
    /**
     *  Плановый отпуск.
     */
    PLAN_VACATION,
    
    /**
     *  Плановый отпуск на согласовании.
     */
    PLAN_VACATION_ON_AGREEMENT,
    
    /**
     *  Плановый отпуск на удалении.
     */
    PLAN_VACATION_ON_DELETION,
    
    /**
     *  Бизнес визит.
     */
    BUSINESS_VISIT,
    
    /**
     *  Удаленная работа.
     */
    OFFSITE_WORK,
    
    /**
     *  Командировка.
     */
    BUSINESS_TRIP,
    
    /**
     *  Простой.
     */
    DOWNTIME,
    
    /**
     *  Встреча.
     */
    MEETING,
    
    /**
     *  Вебинар.
     */
    WEBINAR,
    
    /**
     *  Активность.
     */
    ACTIVITY,
    
    /**
     *  Другое.
     */
    OTHER,
    
    /**
     *  Декретный отпуск.
     */
    MATERNITY_LEAVE,
    
    /**
     *  Отчёт.
     */
    REPORT,
    
    /**
     *  Запись в сервис.
     */
    BEAUTY_ORDER,
    
    /**
     *  Рабочий день.
     */
    WORKDAY,
    
    /**
     *  Выходной день.
     */
    DAY_OFF,
    
    /**
     *  Не принят на работу.
     */
    NOT_HIRED,
    
    /**
     *  Видеовстреча.
     */
    VIDEOMEETING,
    
    /**
     *  Обеденный перерыв.
     */
    LUNCH,
    
    /**
     *  Без содержания.
     */
    FACT_VACATION_WITHOUT_PAY,
    
    /**
     *  Мобилизация.
     */
    FACT_VACATION_MOBILIZATION,
    
    /**
     *  Командировка (новая).
     */
    BUSINESS_TRIP_NEW,
    
    /**
     *  Корректировка командировки.
     */
    BUSINESS_TRIP_CORRECTION,
    
    /**
     *  Сверхурочные.
     */
    OVERTIME,
    
    /**
     *  Встреча с презентацией.
     */
    PRESENTATION_MEETING,
    
    /**
     *  Собеседование.
     */
    JOB_INTERVIEW,
    
    /**
     *  Видеособеседование.
     */
    VIDEO_JOB_INTERVIEW
}
