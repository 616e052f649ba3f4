/*
 * Draws a horizontally scrolling row of category chips followed by a small price-source note, all
 * inside one lazy-list item. Selection comes in as plain values and goes out through two
 * callbacks, so the caller owns category and query and must recompose with new values before the
 * highlight moves. Tapping a chip reports the category first and then clears the query. The
 * cleared query is what lets that chip show as selected.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class MenuCategoryChips(
    private val cats: List<String>,
    private val category: String,
    private val query: String,
    private val onCategory: Function1<String, Unit>,
    private val onQuery: Function1<String, Unit>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding is applied after horizontalScroll, so it sits inside the scrolled content and
        // scrolls with the chips rather than framing a fixed viewport.
        val modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 10.dp)
        Row(modifier, Arrangement.spacedBy(8.dp), Alignment.Top) {
            for (cat in this@MenuCategoryChips.cats) {
                // A chip is only highlighted while no search query is active.
                val selected = (cat == this@MenuCategoryChips.category && this@MenuCategoryChips.query.isEmpty())
                val color = if (selected) Color.White else Ink
                val background = if (selected) Red else Color.White
                // A 50 percent corner radius makes each chip a pill, and the same shape is used
                // for clip and border so the two line up.
                val shape = RoundedCornerShape(50)
                val border = if (selected) Red else Line
                // Modifier order matters here. Clickable comes after clip, so the ripple stays
                // inside the pill, and before padding, so the whole padded chip is tappable. Each
                // chip carries a test tag made of "cat-" plus its category name.
                Text(
                    modifier = Modifier.clip(shape)
                        .background(background)
                        .border(1.dp, border, shape)
                        .clickable {
                            this@MenuCategoryChips.onCategory.invoke(cat)
                            // Clearing the query right after choosing a category lets the newly
                            // chosen chip count as selected, because selection also requires an
                            // empty query.
                            this@MenuCategoryChips.onQuery.invoke("")
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .testTag("cat-" + cat),
                    text = cat,
                    fontSize = 13.sp,
                    color = color,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // The source note is fixed text drawn under the chips, and it belongs to the same lazy
        // item as the chip row.
        Text(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
            text = "Prices from a public printed-menu photo (MenuPix, Feb. 2023) and a matching findrestaurantmenu.com listing. They may have changed — MenuPix also lists some lunch specials at $10.25. Full source notes are on the Info page.",
            fontSize = 11.5.sp,
            lineHeight = 16.sp,
            color = Muted
        )
    }
}
