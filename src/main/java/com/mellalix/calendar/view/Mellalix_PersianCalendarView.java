/*
 * Wraps PersianCalendarView for B4A as a designer custom view. _initialize creates the view,
 * resets the static OwnLocalList, takes the view's PersianCalendarHandler, applies default colors
 * and font sizes and hooks up the event listeners, and every other member relies on that having
 * run. Navigation calls go to the view, while colors, fonts, names and event queries go to the
 * handler. Local events are recorded both in the handler and in OwnLocalList, keyed by id and a
 * year/month/day string, and the removal methods purge both before calling EventUpdate. The query
 * methods copy handler events into B4A Lists, mostly as titles.
 */
package com.mellalix.calendar.view;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import ir.mirrajabi.persiancalendar.PersianCalendarView;
import ir.mirrajabi.persiancalendar.core.PersianCalendarHandler;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayLongClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnMonthChangedListener;
import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@BA.ShortName("Mellalix_PersianCalendarView")
@BA.Version(1.50f)
@BA.Author("Dario Kessel")

public class Mellalix_PersianCalendarView
        extends ViewWrapper<PersianCalendarView>
        implements Common.DesignerCustomView {


    // Date ("year/month/day") and color of every local event added through this wrapper
    public static List<MyModel> OwnLocalList = new ArrayList<>();

    /**
     * Lowercased prefix for every sub name checked and raised in Listeners, so an event name of
     * Cal gives cal_dayclicked.
     */
    private String EventName;
    public BA ba;

    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    /**
     * Handler owned by the wrapped view. It stays null until _initialize, so the color, font and
     * event methods must not run before that.
     */
    private PersianCalendarHandler calendar;

    /**
     * Scratch value written by GetTextHeight: the measured text height before scaling.
     */
    private float Ht;

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for the view built in _initialize, which must already
        // have run.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }


    @Override
    public void _initialize(BA ba, Object arg2, String eventName) {
        this.ba = ba;
        this.EventName = eventName.toLowerCase(BA.cul);

        // Must come before the handler lookup below, which reads the view through getObject.
        setObject(new PersianCalendarView(ba.context));

        // OwnLocalList is static, so this discards the events recorded by any other instance as
        // well as this instance's earlier ones.
        OwnLocalList = new ArrayList<>();


        calendar = getObject().getCalendar();
        // Default theme. Each value can be changed later through the matching setter.
        calendar.setColorBackground(0xFF00695B);
        calendar.setColorDayName(0xFFBAB6B6);
        calendar.setColorHoliday(0xFFFFD506);
        calendar.setColorHolidaySelected(0xFFF1F2F3);
        calendar.setColorNormalDaySelected(0xFFD9D9D9);
        calendar.setColorNormalDay(0xFFF3F4F5);
        calendar.setColorEventUnderline(0xFF02F0F0);
        calendar.setDaysFontSize(75f);
        calendar.setHeadersFontSize(66f);
        // Paints the view itself with the same color as the calendar background, so the two match
        // by default. setColorBackground later changes only the handler.
        setColor(0xFF00695B);
        // Runs last so that calendar is already assigned when the month listener is attached to
        // it.
        Listeners();

    }

    private void Listeners() {
        // A listener is attached only if the matching sub exists when the view is initialized. A
        // sub added later is never raised. Each callback wraps the library date in a
        // Mellalix_PersianDate.
        if (ba.subExists(EventName + "_monthchanged"))
            calendar.setOnMonthChangedListener(new OnMonthChangedListener() {
                @Override
                public void onChanged(PersianDate persianDate) {
                    Mellalix_PersianDate data = new Mellalix_PersianDate();
                    data.setObject(persianDate);
                    // The sender is the wrapped view and the only argument is the wrapped date.
                    ba.raiseEvent(getObject(), EventName + "_monthchanged", data);
                }
            });

        if (ba.subExists(EventName + "_dayclicked"))
            getObject().setOnDayClickedListener(new OnDayClickedListener() {
                @Override
                public void onClick(PersianDate persianDate) {
                    Mellalix_PersianDate data = new Mellalix_PersianDate();
                    data.setObject(persianDate);
                    ba.raiseEvent(getObject(), EventName + "_dayclicked", data);
                }
            });
        if (ba.subExists(EventName + "_daylongclicked"))
            getObject().setOnDayLongClickedListener(new OnDayLongClickedListener() {
                @Override
                public void onLongClick(PersianDate persianDate) {
                    Mellalix_PersianDate data = new Mellalix_PersianDate();
                    data.setObject(persianDate);
                    ba.raiseEvent(getObject(), EventName + "_daylongclicked", data);
                }
            });


    }

    public void setJson(String s) {
        // Assigns the handler's public json field directly. No reload or redraw is triggered here.
        this.calendar.json = s;
    }

    //region persianCalendarView
    public void GoToToday() {
        getObject().goToToday();
    }

    public void GoToNextMonth() {
        getObject().goToNextMonth();
    }

    public void GoToPreviousMonth() {
        getObject().goToPreviousMonth();
    }

    public void GoToMonthFromNow(int i) {
        getObject().goToMonthFromNow(i);
    }

    public void Invalidate2() {
    }

    public void Update() {
        getObject().update();
    }

    public void Invalidate3() {
    }

    public void GoToDate(Mellalix_PersianDate date) {
        // Passes the underlying library date, so date must already be initialized.
        getObject().goToDate(date.getObject());
    }






    public Mellalix_PersianDate getToday() {
        // A new wrapper is made on each call, so no two callers share one.
        Mellalix_PersianDate hitaxdate = new Mellalix_PersianDate();
        hitaxdate.setObject(calendar.getToday());
        return hitaxdate;
    }

    public void AddLocalEvent(Mellalix_PersianDate date, String title, boolean isHoliday, int eventColor) {
        CalendarEvent event = new CalendarEvent(date.getObject(), title, isHoliday);
        calendar.addLocalEvent(event);
        // Built by plain concatenation with slashes. The same expression appears in both add
        // methods and both remove methods, and list entries match only while all four stay
        // identical.
        String dateStr = date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth();
        // Events added this way are all stored with id 0. Removing id 0 for a day therefore drops
        // every one of them on that day from OwnLocalList.
        OwnLocalList.add(new MyModel(0, eventColor, dateStr));

    }

    public void AddLocalEvent2(int id, Mellalix_PersianDate date, String title, boolean isHoliday, int eventColor) {
        // The same id goes to the handler and to OwnLocalList, so setRemoveLocalEventsForDay can
        // find the event in both.
        CalendarEvent event = new CalendarEvent(id, date.getObject(),title, isHoliday);
        calendar.addLocalEvent(event);
        String dateStr = date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth();
        OwnLocalList.add(new MyModel(id, eventColor, dateStr));

    }

    /**
     * Record of one tracked local event: its id, color and date string. The id has no setter, so
     * only the color and the date can change after creation.
     */
    public static class MyModel {
        private int Id;
        private int MyEventsColor;
        private String date;

        public MyModel(int Id, int MyEventsColor, String date) {
            this.Id = Id;
            this.MyEventsColor = MyEventsColor;
            this.date = date;
        }

        public int getId() {
            return Id;
        }

        public int getMyEventsColor() {
            return MyEventsColor;
        }

        public void setMyEventsColor(int MyEventsColor) {
            this.MyEventsColor = MyEventsColor;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }


    public anywheresoftware.b4a.objects.collections.List getLocalEvents() {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        // Each library event is wrapped as a Mellalix_CalendarEvent. GetLocalEvents returns the
        // titles only.
        for (CalendarEvent entity : calendar.getLocalEvents()) {
            Mellalix_CalendarEvent wrapped = new Mellalix_CalendarEvent();
            wrapped.Initialize3(entity);
            list.Add(wrapped);
        }
        return list;
    }





    public void setRemoveAllLocalEventsForDay(Mellalix_PersianDate date) {
        // The handler drops every local event of the day. The loop then drops every OwnLocalList
        // entry with that date, whatever its id.
        calendar.setRemoveAllLocalEventsForDay(date.getObject());
        String dateToRemove = date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth();
        Iterator<MyModel> iterator = OwnLocalList.iterator();
        while (iterator.hasNext()) {
            MyModel manager = iterator.next();
            if (manager.getDate().equals(dateToRemove)) {
                // Iterator.remove deletes while iterating. Calling the list's own remove inside
                // this loop would cause a ConcurrentModificationException.
                iterator.remove();
            }
        }
        // EventUpdate runs only after both the handler and OwnLocalList have been purged.
        getObject().EventUpdate();
    }

    public void setRemoveLocalEventsForDay(Mellalix_PersianDate date, int id) {
        calendar.setRemoveLocalEventsForDay(date.getObject(), id);
        // OwnLocalList entries are matched by id and date, so an id repeated on other days stays
        // there.
        String dateToRemove = date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth();
        Iterator<MyModel> iterator = OwnLocalList.iterator();
        while (iterator.hasNext()) {
            MyModel manager = iterator.next();
            if (manager.getId() == id && manager.getDate().equals(dateToRemove)) {
                iterator.remove();
            }
        }
        getObject().EventUpdate();
    }

    public void setColorBackground(int color) {
        // Changes only the handler. The view's own color, set by setColor in _initialize, stays as
        // it was.
        calendar.setColorBackground(color);
    }

    public int getColorBackground() {
        return calendar.getColorBackground();
    }

    public void setColorDayName(int color) {
        calendar.setColorDayName(color);
    }

    public int getColorDayName() {
        return calendar.getColorDayName();
    }

    public void setColorHoliday(int color) {
        calendar.setColorHoliday(color);
    }

    public int getColorHoliday() {
        return calendar.getColorHoliday();
    }

    public void setColorHolidaySelected(int color) {
        calendar.setColorHolidaySelected(color);
    }

    public int getColorHolidaySelected() {
        return calendar.getColorHolidaySelected();
    }

    public void setColorNormalDaySelected(int color) {
        calendar.setColorNormalDaySelected(color);
    }

    public int getColorNormalDaySelected() {
        return calendar.getColorNormalDaySelected();
    }


    public void setHighlightLocalEvents(boolean flag) {
        calendar.setHighlightLocalEvents(flag);
    }

    public void setHighlightOfficialEvents(boolean flag) {
        calendar.setHighlightOfficialEvents(flag);
    }

    public void setSelectedDayBackground(int color) {
        calendar.setSelectedDayBackground(color);
    }

    public int getSelectedDayBackground() {
        return calendar.getSelectedDayBackground();
    }



    public void setColorNormalDay(int color) {
        calendar.setColorNormalDay(color);
    }

    public int getColorNormalDay() {
        return calendar.getColorNormalDay();
    }

    public void setColorEventUnderline(int color) {
        calendar.setColorEventUnderline(color);
    }

    public int getColorEventUnderline() {
        return calendar.getColorEventUnderline();
    }

    public void setDaysFontSize(float size) {
        calendar.setDaysFontSize(size);
    }

    public float getDaysFontSize() {
        return calendar.getDaysFontSize();
    }

    public void setHeadersFontSize(float size) {
        calendar.setHeadersFontSize(size);
    }

    public float getHeadersFontSize() {
        return calendar.getHeadersFontSize();
    }

    public void setTodayBackground(int color) {
        // Today and the selected day get the same background. Call setSelectedDayBackground
        // afterwards to make them differ.
        calendar.setTodayBackground(color);
        calendar.setSelectedDayBackground(color);
    }

    public int getTodayBackground() {
        return calendar.getTodayBackground();
    }

    public void setMonthNames(String[] names) {
        calendar.setMonthNames(names);
    }

    public String GetMonthName(Mellalix_PersianDate date) {
        return calendar.getMonthName(date.getObject());
    }

    public String DateToString(Mellalix_PersianDate date) {
        return calendar.dateToString(date.getObject());
    }

    public void Shape(String string) {
        calendar.shape(string);
    }

    public void setFontAndShape(LabelWrapper view) {
        // Passes the label's underlying TextView to the handler.
        calendar.setFontAndShape(view.getObject());
    }

    public void setWeekDaysNames(String[] names) {
        calendar.setWeekDaysNames(names);
    }

    public String GetWeekDaysName(Mellalix_PersianDate date) {
        return calendar.getWeekDayName(date.getObject());
    }

    public void setTypeface(TypefaceWrapper tf) {
        calendar.setTypeface(tf.getObject());
    }

    /**
     * The two overloads pass an int or a String to the handler's formatNumber.
     */
    public String FormatNumber(int number) {
        return calendar.formatNumber(number);
    }

    public String FormatNumber2(String number) {
        return calendar.formatNumber(number);
    }

    public String DayTitleSummary2(Mellalix_PersianDate date) {
        return calendar.dayTitleSummary(date.getObject());
    }

    public anywheresoftware.b4a.objects.collections.List GetOfficialEventsForDay(Mellalix_PersianDate date) {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        // Only titles are copied, in the order the handler returns them. A day without official
        // events gives an empty, initialized list.
        for (CalendarEvent entity : calendar.getOfficialEventsForDay(date.getObject())) {
            list.Add(entity.getTitle());
        }
        return list;
    }

    public anywheresoftware.b4a.objects.collections.List GetAllEventsForDay(Mellalix_PersianDate date) {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        // Titles only, as in the official and local variants.
        for (CalendarEvent entity : calendar.getAllEventsForDay(date.getObject())) {
            list.Add(entity.getTitle());
        }
        return list;
    }

    public anywheresoftware.b4a.objects.collections.List GetLocalEventsForDay(Mellalix_PersianDate date) {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        for (CalendarEvent entity : calendar.getLocalEventsForDay(date.getObject())) {
            list.Add(entity.getTitle());
        }
        return list;
    }

    public boolean IsHoliday(Mellalix_PersianDate date) {
        // Every event of the day is checked. The result is true when any of them is a holiday.
        // A day with no events gives false.
        for (CalendarEvent event : calendar.getAllEventsForDay(date.getObject())) {
            if (event.isHoliday()) return true;
        }
        return false;
    }


    public anywheresoftware.b4a.objects.collections.List GetLocalEvents() {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        for (CalendarEvent entity : calendar.getLocalEvents()) {
            list.Add(entity.getTitle());
        }
        return list;
    }


    public String GetEventsTitle(Mellalix_PersianDate date, boolean isOfficial) {
        return calendar.getEventsTitle(date.getObject(), isOfficial);
    }


    /**
     * Measures the wrapped text with no extra spacing, then resets the label's line spacing to add
     * 0 and multiplier 1. The height is then scaled by the new line height over the old one. For
     * example, 120 measured with a line height of 48 before and 40 after gives 120 * 40 / 48 =
     * 100. The label keeps the reset spacing afterwards.
     */
    public float GetTextHeight(LabelWrapper label) {
        Ht = MeasureMultilineTextHeight(label.getObject(), (label.getText()));
        float lineHeightf = label.getObject().getLineHeight();
        label.getObject().setLineSpacing(0, 1);
        float lineHeight = label.getObject().getLineHeight();
        return (Ht * lineHeight) / lineHeightf;
    }

    private int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        // The wrap width is the layout width minus horizontal padding, so the label needs an
        // explicit pixel width. MATCH_PARENT and WRAP_CONTENT are negative constants and would
        // give a negative width.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(),
                textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // The top of the line after the last one equals the total height, so three 40-pixel lines
        // give 120.
        return staticLayout.getLineTop(staticLayout.getLineCount());
    }

    public void reloadEvents() {
        calendar.reloadEvents();

    }


    //endregion persianCalendarView


    @Override
    public boolean RequestFocus() {

        // Reports false without passing the focus request on to the view.
        return false;
    }

    public void SetBackgroundImage() {

    }

    public void SetColorAnimated() {

    }

    public void SetLayout() {

    }

    public void SetLayoutAnimated() {

    }

    public void SetVisibleAnimated() {

    }

    @Override
    public Drawable getBackground() {
        // The background is not exposed: the getter returns null and the setter ignores its
        // argument.
        return null;
    }

    @Override
    public void setBackground(Drawable Background) {

    }
}
