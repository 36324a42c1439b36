package ru.gardetra.sbis.calendar;

/**
 * Ресурсы модуля "Календарь"
 */
public final class R {

   private R() {}

   public static final class color {
         /**
          * Цвет фона календарика на плавающей кнопке с датой
          */
         public static final int calendar_floating_button_date_default_bg=0x7f0600b7;

         private color() {}
   }
   public static final class dimen {
         /**
          * Положение базовой линии для текста с числом месяца в календарике на плавающей кнопке с
          * датой
          */
         public static final int calendar_floating_button_date_text_day_of_month_baseline=0x7f070293;
         /**
          * Положение базовой линии для текста с названием дня недели в календарике на плавающей
          * кнопке с датой
          */
         public static final int calendar_floating_button_date_text_day_of_week_baseline=0x7f070294;
         /**
          * Положение базовой линии для текста с названием месяца в календарике на плавающей кнопке с
          * датой
          */
         public static final int calendar_floating_button_date_text_month_baseline=0x7f070295;

         private dimen() {}
   }
   public static final class id {
         public static final int calendarActivityDay=0x7f0a03b0;
         public static final int calendarActivityList=0x7f0a03b1;
         public static final int calendarActivityMonth=0x7f0a03b2;
         public static final int calendarEventsMonthFragment=0x7f0a03b5;
         public static final int calendarEventsWeekFragment=0x7f0a03b6;
         public static final int calendarEventsYearFragment=0x7f0a03b7;
         public static final int calendarMap=0x7f0a03b8;
         public static final int calendarMonthMap=0x7f0a03b9;
         public static final int calendarScheduleDayFragment=0x7f0a03ba;
         public static final int calendarScheduleMonthFragment=0x7f0a03bb;
         public static final int calendarScheduleYearFragment=0x7f0a03bc;
         public static final int calendarStatisticsFragment=0x7f0a03bd;
         public static final int calendarTimeRecordsDocuments=0x7f0a03be;
         public static final int calendar_extra_fab_container=0x7f0a0430;
         public static final int calendar_host_fragment_container=0x7f0a0431;
         public static final int calendar_main_fragment_subtitle=0x7f0a0456;
         public static final int calendar_main_fragment_toolbar=0x7f0a0457;
         public static final int calendar_navigation_graph=0x7f0a0496;
         public static final int calendar_person_title_view=0x7f0a0498;
         public static final int calendar_progress_bar=0x7f0a0499;
         public static final int calendar_regulations_list=0x7f0a049a;
         public static final int calendar_today_extra_fab=0x7f0a050b;
         public static final int container_frame=0x7f0a076a;
         public static final int extra_fab_2=0x7f0a0b10;
         public static final int extra_fab_3=0x7f0a0b11;
         public static final int extra_fab_4=0x7f0a0b12;
         public static final int fab=0x7f0a0b14;
         public static final int overlay_container=0x7f0a1108;

         private id() {}
   }
   public static final class layout {
         public static final int calendar_event_regulations_list_fragment=0x7f0d0148;
         public static final int calendar_fragment_calendar_main=0x7f0d0156;
         public static final int calendar_main_activity=0x7f0d015d;

         private layout() {}
   }
   public static final class navigation {
         public static final int calendar_navigation_graph=0x7f100000;

         private navigation() {}
   }
   public static final class plurals {
         /**
          * Количество событий календаря
          */
         public static final int calendar_events=0x7f110009;

         private plurals() {}
   }
}
