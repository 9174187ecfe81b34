/*
 * Acts only when the emitted value is 1: if calendar permission is already granted it schedules
 * calendar reminders, otherwise it asks for the permission and logs an analytics event.
 */
package com.b.w.mob.ui.home.normal

import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup
import app.calendar.CalendarEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateCollector(private val fragment: WifiHomeFragment):FlowCollector<     Int> {
    override suspend fun emit(value: Int) {
        if (value==1){
            if (CalendarEventHelper.hasCalendarPermissions(fragment.activity)){
                // Scheduling runs on the IO dispatcher instead of the collector's own context.
                GlobalScope.launch (Dispatchers.IO){
                    CalendarEventHelper.scheduleReminders(fragment.activity, true);
                }
            }else{
                CalendarEventHelper.requestCalendarPermissions(fragment.activity)
                AnalyticsHub.logEvent(StringLookup.decode("",""));
            }
        }
    }
}
