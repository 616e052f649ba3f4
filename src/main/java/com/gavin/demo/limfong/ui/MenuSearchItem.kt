/*
 * Renders the top card of a lazy menu list: a rating line, a short blurb, two buttons that hand
 * off to other apps through intents, and a single-line search field. The class holds the current
 * query and a callback. The field shows query and passes each edit to onQuery, so typed text only
 * appears once the caller supplies the new text back as query.
 */
package com.gavin.demo.limfong.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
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

internal class MenuSearchItem(
    private val query: String,
    private val onQuery: (String) -> Unit,
    private val ctx: Context,
) {
    /**
     * As an extension on LazyItemScope, invoke can only be called where that scope is the
     * receiver, such as inside a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Bottom padding is zero, so any gap below the search field comes from whatever follows
        // it.
        Column(Modifier.padding(14.dp, 14.dp, 14.dp, 0.dp)) {
            // clip and border share the same 16.dp shape so the background and outline line up,
            // and padding comes last so it insets the text inside the border.
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                    .background(Paper).border(1.dp, Line, RoundedCornerShape(16.dp))
                    .padding(14.dp, 14.dp, 14.dp, 16.dp),
            ) {
                Text("★ 4.3  524 Google reviews", color = Red, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(
                    "Chinese counter-serve in Springfield since 1973. Order for pickup in the app — no delivery-app fees.",
                    Modifier.padding(top = 8.dp, bottom = 12.dp), color = Ink, fontSize = 14.5.sp, lineHeight = 20.sp,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    Pill("Call", Red, Color.White) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15555550100")))
                    }
                    Pill("Directions", Ink, Color.White) {
                        // ACTION_VIEW on a web URI lets the system choose a maps app or a browser
                        // to show the search.
                        ctx.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=100+Main+Street+Springfield+ST+00000"))
                        )
                    }
                }
            }
            // The "search" test tag lets UI tests find this field.
            OutlinedTextField(
                value = query, onValueChange = onQuery,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).testTag("search"),
                placeholder = { Text("Search the menu") },
                singleLine = true, shape = RoundedCornerShape(12.dp), colors = fieldColors(),
            )
        }
    }
}
