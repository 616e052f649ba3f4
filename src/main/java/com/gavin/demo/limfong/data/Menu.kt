package com.gavin.demo.limfong.data

import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.ceil

val NyZone: ZoneId = ZoneId.of("America/New_York")

/**
 * Locale.US keeps a '.' decimal separator whatever the device locale is.
 */
fun money(n: Double): String = "$" + String.format(Locale.US, "%.2f", n)

/** Real wall clock in New York time */
fun defaultClock(): AppClock = AppClock { ZonedDateTime.now(NyZone) }

/** Open/Close hours per weekday, in minutes since midnight.
 *  Mon–Thu 11:00 AM–10:30 PM; Fri–Sat 11:00 AM–11:00 PM; Sun 11:30 AM–10:00 PM */
fun openCloseMinutes(dow: DayOfWeek): Pair<Int, Int> = when (dow) {
    DayOfWeek.SUNDAY -> 11 * 60 + 30 to 22 * 60 // 11:30 AM–10:00 PM
    DayOfWeek.FRIDAY, DayOfWeek.SATURDAY -> 11 * 60 to 23 * 60 // 11:00 AM–11:00 PM
    else -> 11 * 60 to 22 * 60 + 30 // Mon–Thu 11:00 AM–10:30 PM
}

/** Format minutes since midnight as "11:00 AM" */
fun fmtTime(minutes: Int): String {
    var h = minutes / 60
    val m = minutes % 60
    val mer = if (h >= 12) "PM" else "AM"
    // Maps 0 to 12 and 13 to 1, so 750 minutes formats as "12:30 PM".
    h = ((h + 11) % 12) + 1
    return "$h:${m.toString().padStart(2, '0')} $mer"
}

/** 15-minute pickup slots for today (first slot ≥ 20 min from now) and tomorrow,
 *  from opening until 15 min before close. */
fun pickupSlots(now: ZonedDateTime): List<PickupSlot> {
    val out = mutableListOf<PickupSlot>()
    val dateFmt = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
    for (off in 0..1) {
        val d = now.plusDays(off.toLong())
        var (open, close) = openCloseMinutes(d.dayOfWeek)
        if (off == 0) {
            val nowMin = now.hour * 60 + now.minute + 20 // earliest pickup is 20 min from now
            // Rounds up to the next quarter hour. At 14:07, 847 + 20 = 867 becomes 870 (2:30 PM).
            open = maxOf(open, ceil(nowMin / 15.0).toInt() * 15)
        }
        close -= 15 // last pickup 15 min before store closes
        val prefix = if (off == 0) "Today" else "Tomorrow"
        val datePretty = d.format(dateFmt)
        var m = open
        // Inclusive of the last slot. If open has passed close, today yields no slots.
        while (m <= close) {
            out.add(PickupSlot(off, m, "$prefix, ${fmtTime(m)} · $datePretty"))
            m += 15
        }
    }
    return out
}
