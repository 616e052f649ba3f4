package com.gavin.demo.limfong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gavin.demo.limfong.data.MenuItem

/** One dish: code, name with a spicy mark, note, price, and an add button. */
@Composable
fun MenuRow(item: MenuItem, onAdd: (PendingAdd) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.num, Modifier.width(44.dp), color = Muted, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Column(Modifier.weight(1f)) {
            Text(item.name + if (item.spicy) " 🌶" else "", color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (item.note != null) Text(item.note, color = Muted, fontSize = 12.5.sp)
            Text(item.priceLabel(), color = Red, fontSize = 14.sp)
        }
        // The first size, option and style are preselected.
        val style = if (item.cat == "Singapore & Mei Fun") "Singapore" else ""
        val pending = PendingAdd(item, if (item.hasSizes) "pt" else "", item.options.firstOrNull() ?: "", style, 1)
        IconButton(onClick = { onAdd(pending) }) { Icon(Icons.Filled.Add, "Add ${item.name}", tint = Red) }
    }
}

/** A choice in the look of the category chips: red when selected, white with a line border when not. */
@Composable
fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(50)
    Text(
        label,
        Modifier.clip(shape).background(if (selected) Red else Color.White)
            .border(1.dp, if (selected) Red else Line, shape)
            .selectable(selected, onClick = onClick).padding(12.dp, 6.dp),
        color = if (selected) Color.White else Ink, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun Pill(label: String, background: Color, textColor: Color, onClick: () -> Unit) {
    Text(
        label,
        Modifier.clip(RoundedCornerShape(50)).background(background).clickable(onClick = onClick).padding(18.dp, 8.dp),
        color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun fieldColors() = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = Red, unfocusedBorderColor = Line, cursorColor = Red,
    focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
)
