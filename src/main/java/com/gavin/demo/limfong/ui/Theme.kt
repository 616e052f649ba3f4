/*
 * Defines the app's light colour palette and a type scale that uses the bundled EB Garamond fonts,
 * then combines them into a Material 3 theme. The palette colours are public, so other code can
 * use them directly. Some of them are also wired into a private colour scheme and typography set.
 * LimFongTheme passes both to MaterialTheme, so only composables inside its content lambda get
 * these styles.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.gavin.demo.limfong.R

// --- App palette (light) ---
val Red = Color(0xFF7A1216)
val RedDeep = Color(0xFF4E0B0E)
val Gold = Color(0xFFC6A15B)
val Cream = Color(0xFFF7F1E6)
val Paper = Color(0xFFFFFBF4)
val Ink = Color(0xFF2A1810)
val Muted = Color(0xFF6B574C)
val Line = Color(0xFFE6D7C4)
val Good = Color(0xFF2F6B3C)
val BannerGold = Color(0xFFF4E3B2)
val Wordmark = Color(0xFFF8E7B8)
val WarnBg = Color(0xFFFFF3D6)
val WarnLine = Color(0xFFE6C980)

// --- Type: EB Garamond, bundled as font resources.
val Garamond = FontFamily(
    Font(R.font.eb_garamond_regular, FontWeight.Normal),
    Font(R.font.eb_garamond_semibold, FontWeight.SemiBold),
    Font(R.font.eb_garamond_bold, FontWeight.Bold),
)

/**
 * Slots not set here, such as onSecondary, error or tertiary, keep the lightColorScheme defaults.
 */
private val Colors = lightColorScheme(
    primary = Red,
    onPrimary = Color.White,
    secondary = Gold,
    background = Cream,
    onBackground = Ink,
    surface = Paper,
    onSurface = Ink,
)

/**
 * Only the headline and title styles use Garamond. The body and label styles use the default font
 * family, and labelLarge sets no colour, so it takes the surrounding content colour.
 */
private val Type = Typography(
    headlineLarge = TextStyle(fontFamily = Garamond, fontWeight = FontWeight.SemiBold, fontSize = 30.sp, color = RedDeep),
    headlineMedium = TextStyle(fontFamily = Garamond, fontWeight = FontWeight.SemiBold, fontSize = 24.sp, color = Ink),
    titleLarge = TextStyle(fontFamily = Garamond, fontWeight = FontWeight.SemiBold, fontSize = 26.sp, color = Ink),
    bodyLarge = TextStyle(fontSize = 16.sp, color = Ink),
    bodyMedium = TextStyle(fontSize = 15.sp, color = Ink),
    labelLarge = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp),
)

@Composable
fun LimFongTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = Colors, typography = Type, content = content)
}
