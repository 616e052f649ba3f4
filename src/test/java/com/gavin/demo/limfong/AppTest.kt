package com.gavin.demo.limfong

import android.content.Intent
import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.gavin.demo.limfong.data.AppClock
import com.gavin.demo.limfong.data.MenuRepo
import com.gavin.demo.limfong.ui.LimFongApp
import com.gavin.demo.limfong.ui.LimFongTheme
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One test a job of shared/jobs.md, each started from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** Scrolls the tab's list to the node, which a lazy list composes only when shown. */
    private fun find(m: SemanticsMatcher) = rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(m).let { rule.onNode(m) }
    private fun text(s: String) = find(hasText(s, substring = true))
    private fun add(name: String) = find(hasContentDescription("Add $name")).performClick()
    private fun tab(name: String) = rule.onNodeWithText(name).performClick()

    /** Shows the app again with the clock fixed at a Wednesday, 2:07 PM in New York. */
    private fun fixClock() = rule.runOnUiThread {
        val menu = MenuRepo.load(rule.activity)
        rule.activity.setContent { LimFongTheme { LimFongApp(menu, AppClock { ZonedDateTime.parse("2026-12-16T14:07-05:00[America/New_York]") }) } }
    }

    @Test fun startsOnMenuTabWithCartCount() {
        rule.onNode(hasText("Menu") and isSelected()).assertExists()
        for (t in listOf("Specials", "Cart (0)", "Info")) rule.onNodeWithText(t).assertExists()
        assertEquals(Color.parseColor("#7A1216"), rule.activity.window.statusBarColor)
    }

    @Test fun chipShowsItsCategoryAndClearsSearch() {
        rule.onNodeWithTag("search").performTextInput("egg")
        rule.onNodeWithTag("cat-Soup").performScrollTo().performClick()
        rule.onNodeWithTag("search").assert(hasText("Search the menu"))
        text("Served with crunchy noodles.").assertExists()
        text("Hot & Sour Soup").assertExists()
        rule.onNodeWithText("Egg Roll").assertDoesNotExist()
    }

    @Test fun searchMatchesNameOrCodeInEveryCategory() {
        rule.onNodeWithTag("search").performTextInput("LO MEIN")
        text("Shrimp Lo Mein").assertExists()
        text("Roast Pork Lo Mein").assertExists()
        rule.onNodeWithTag("search").performTextReplacement("x2")
        text("Can of Soda").assertExists()
        rule.onNodeWithTag("search").performTextReplacement("zzz")
        text("No dishes match").assertExists()
    }

    @Test fun callAndDirectionsOpenDialerAndMaps() {
        rule.onNodeWithText("Call").performClick()
        val dial = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+15555550100", dial.action to dial.dataString)
        rule.onNodeWithText("Directions").performClick()
        val maps = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.google.com/maps/search/", maps.action to maps.dataString!!.substringBefore('?'))
    }

    @Test fun plainDishGoesStraightIntoCartAndMerges() {
        add("General Tso's Chicken")
        add("General Tso's Chicken")
        rule.onNodeWithText("Cart (2)").performClick()
        text("2 × General Tso's Chicken").assertExists()
        text("Items: 2 · Subtotal $17.90").assertExists()
    }

    @Test fun sheetConfiguresSizeOptionStyleAndQuantity() {
        rule.onNodeWithTag("search").performTextInput("fried rice")
        add("Pork Fried Rice")
        rule.onNodeWithText("Quart · $9.50").performClick()
        rule.onNodeWithText("Chicken Fried Rice").performClick()
        rule.onNodeWithText("+").performClick()
        rule.onNodeWithText("Add · $19.00").performClick()
        rule.onNodeWithTag("search").performTextReplacement("101")
        add("House Special Rice Noodles")
        rule.onNodeWithText("Mei Fun").performClick()
        rule.onNodeWithText("−").performClick()
        rule.onNodeWithText("Add · $12.95").performClick()
        tab("Cart (3)")
        text("30 · Chicken Fried Rice · Quart").assertExists()
        text("101 · Mei Fun").assertExists()
    }

    @Test fun specialsListsLunchDishes() {
        tab("Specials")
        text("Daily 11:00 AM–3:00 PM").assertExists()
        add("Beef with Broccoli")
        text("Shrimp Lo Mein").assertExists()
        rule.onNodeWithText("Cart (1)").assertExists()
    }

    @Test fun cartListsAndRemovesLines() {
        add("General Tso's Chicken")
        add("Beef with Broccoli")
        tab("Cart (2)")
        text("Items: 2 · Subtotal $18.20").assertExists()
        find(hasContentDescription("Remove General Tso's Chicken")).performClick()
        text("Items: 1 · Subtotal $9.25").assertExists()
        find(hasContentDescription("Remove Beef with Broccoli")).performClick()
        text("Your cart is empty.").assertExists()
    }

    @Test fun firstPickupSlotIsChosenUntilAnotherIsTapped() {
        fixClock()
        tab("Cart (0)")
        rule.onNodeWithText("Today, 2:30 PM · Wed, Dec 16").assertIsSelected()
        rule.onNodeWithText("Today, 2:45 PM · Wed, Dec 16").performClick().assertIsSelected()
        rule.onNodeWithText("Today, 2:30 PM · Wed, Dec 16").assertIsNotSelected()
    }

    @Test fun placeOrderNeedsNameAndItemsThenConfirms() {
        fixClock()
        tab("Cart (0)")
        text("Place order").assertIsNotEnabled()
        tab("Menu")
        add("General Tso's Chicken")
        tab("Cart (1)")
        text("Place order").performClick()
        text("Enter a name for pickup.").assertExists()
        find(hasText("Name for pickup")).performTextInput("Ann")
        text("Place order").performClick()
        text("Thank you, Ann! Pick up Today, 2:30 PM · Wed, Dec 16.").assertExists()
        text("Total $8.95").assertExists()
        rule.onNodeWithText("Cart (0)").assertExists()
        text("Cancel order").performClick()
        text("1 × General Tso's Chicken").assertExists()
        text("Place order").performClick()
        text("New order").performClick()
        rule.onNode(hasText("Menu") and isSelected()).assertExists()
        rule.onNodeWithText("Cart (0)").assertExists()
    }

    @Test fun infoShowsHoursAndPriceSources() {
        tab("Info")
        text("Sunday: 11:30 AM – 10:00 PM").assertExists()
        text("Friday: 11:00 AM – 11:00 PM").assertExists()
        text("findrestaurantmenu.com").assertExists()
    }
}
