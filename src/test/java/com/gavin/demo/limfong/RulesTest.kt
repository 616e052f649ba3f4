package com.gavin.demo.limfong

import com.gavin.demo.limfong.data.CartState
import com.gavin.demo.limfong.data.MenuItem
import com.gavin.demo.limfong.data.MenuRepo
import com.gavin.demo.limfong.data.NyZone
import com.gavin.demo.limfong.data.fmtTime
import com.gavin.demo.limfong.data.pickupSlots
import java.time.ZonedDateTime
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rules that the jobs rest on. */
class RulesTest {
    private val rice = MenuItem("fr1", "Fried Rice", "30", "Pork Fried Rice", pt = 5.75, qt = 9.5,
        options = listOf("Pork Fried Rice", "Chicken Fried Rice"))
    private val noodles = MenuItem("sm1", "Singapore & Mei Fun", "100", "Rice Noodles", each = 11.95)

    @Test fun cartMergesOnlySameDishSizeAndDetail() {
        val cart = CartState()
        cart.add(rice, "qt", "Pork Fried Rice", "", 1)
        cart.add(rice, "qt", "Pork Fried Rice", "", 2)
        cart.add(rice, "qt", "Chicken Fried Rice", "", 1)
        cart.add(noodles, "", "", "Singapore", 1)
        cart.add(noodles, "", "", "Mei Fun", 1)
        val lines = cart.snapshot()
        assertEquals(listOf(3, 1, 1, 1), lines.map { it.qty })
        assertEquals(listOf("Pork Fried Rice", "Chicken Fried Rice", "Rice Noodles", "Rice Noodles"), lines.map { it.name })
        assertEquals(listOf("Quart", "Chicken Fried Rice · Quart", "Singapore", "Mei Fun"), lines.map { it.detail })
        assertEquals(4 * 9.5 + 2 * 11.95, cart.subtotal(), 1e-9)
    }

    @Test fun unitFallsBackToEachThenZeroAndLabelNeedsBothSizes() {
        val pintOnly = MenuItem("x", "Extras", "X", "Sauce", pt = 2.0, each = 6.0)
        assertEquals(listOf(2.0, 6.0, 6.0), listOf("pt", "qt", "").map { pintOnly.unit(it) })
        assertEquals(0.0, MenuItem("y", "Extras", "Y", "Tea").unit("qt"), 0.0)
        assertFalse(pintOnly.hasSizes)
        assertEquals("$6.00", pintOnly.priceLabel())
        assertEquals("$5.75 pt · $9.50 qt", rice.priceLabel())
    }

    @Test fun pickupSlotsFollowLeadTimeAndOpeningHours() {
        val wednesday = pickupSlots(ZonedDateTime.of(2026, 12, 16, 14, 7, 0, 0, NyZone))
        assertEquals("Today, 2:30 PM · Wed, Dec 16", wednesday.first().label)
        assertEquals(22 * 60 + 15, wednesday.last { it.dayOffset == 0 }.minutes)
        assertEquals("Tomorrow, 11:00 AM · Thu, Dec 17", wednesday.first { it.dayOffset == 1 }.label)
        // Saturday night: nothing left today, and Sunday's shorter hours tomorrow.
        val saturday = pickupSlots(ZonedDateTime.of(2026, 12, 19, 22, 30, 0, 0, NyZone))
        assertEquals(setOf(1), saturday.map { it.dayOffset }.toSet())
        assertEquals(11 * 60 + 30 to 21 * 60 + 45, saturday.first().minutes to saturday.last().minutes)
    }

    @Test fun fmtTimeAtNoonAndMidnight() {
        assertEquals(listOf("12:00 AM", "12:00 PM", "1:05 PM"), listOf(0, 720, 785).map { fmtTime(it) })
    }

    @Test fun parseNeedsPriceAndNormalisesOptionsAndNote() {
        assertThrows(JSONException::class.java) { MenuRepo.parse("""[{"id":"a","cat":"Soup","num":"1","name":"A"}]""") }
        val item = MenuRepo.parse("""[{"id":"a","cat":"Soup","num":"1","name":"A","price":{"each":2},"options":null,"note":" "}]""").single()
        assertEquals(emptyList<String>() to null, item.options to item.note)
        assertEquals(2.0, item.each!!, 0.0)
    }
}
